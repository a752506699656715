/*
 * An empty view model that supplies the model type KickDialogActivity needs.
 */
package com.soltetec.gliese.module.kick

import com.nortevio.arch.LifecycleViewModel

class KickModel : LifecycleViewModel() {
}
