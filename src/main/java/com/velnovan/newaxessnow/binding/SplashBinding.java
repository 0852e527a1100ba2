/*
 * Data-binding base with no view fields, only a protected SplashViewModel slot that its
 * constructor leaves unset.
 */
package com.velnovan.newaxessnow.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velnovan.newaxessnow.presentation.splash.SplashViewModel;

public abstract class SplashBinding extends ViewDataBinding {
    protected SplashViewModel mViewModel;
    protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
