/*
 * Adds no state or behavior of its own and serves only as LiveFragment's view model type.
 */
package com.soltetec.live.test

import com.nortevio.arch.LifecycleViewModel

class LiveViewModel : LifecycleViewModel() {
}
