/*
 * A base activity that sets a data-binding layout as its content and then calls initView, so a
 * subclass supplies only the layout id and its own setup.
 */
package com.zalsarix.server.ctselves.function.outside;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** An activity whose content is a data-binding layout, bound before initView. */
public abstract class BaseBindingActivity<B extends ViewDataBinding> extends AppCompatActivity {
    protected B mBinding;

    public abstract int getBindingLayout();

    public abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding is assigned before initView runs, so subclasses can use it there; before
        // onCreate it is null.
        mBinding = DataBindingUtil.setContentView(this, getBindingLayout());
        initView();
    }
}
