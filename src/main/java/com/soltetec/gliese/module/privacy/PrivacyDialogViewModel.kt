/*
 * Declares a view model that adds no members to LifecycleViewModel.
 */
package com.soltetec.gliese.module.privacy

import com.nortevio.arch.LifecycleViewModel

class PrivacyDialogViewModel : LifecycleViewModel()
