/*
 * Splash view model with no members of its own beyond what BaseViewModel gives it.
 */
package com.jallenia.drivingtest.ui.splash

import com.jallenia.base.base.BaseViewModel
import unnamed.NetRepository

class SplashViewModel : BaseViewModel<NetRepository>()
