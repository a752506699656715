/*
 * ViewModel type for UserFragment, adding nothing to LifecycleViewModel.
 */
package com.soltetec.user

import com.nortevio.arch.LifecycleViewModel

class UserViewModel : LifecycleViewModel()
