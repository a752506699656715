package app.prefs2

class AppLog {
    companion object Logger {
        /**
         * Off until DelegatingKvStore.init sets it; MmkvSetup reads it to pick MMKV's log level.
         */
        private var enabled = false

        fun isEnabled(): Boolean {
            return enabled
        }

        fun log(msg: String) {
            // Messages are not written anywhere; only the switch is read
            if (isEnabled()) {
            }
        }

        fun setEnabled(enabled: Boolean) {
            this.enabled = enabled
        }
    }
}
