package com.zalsarix.server.ctselves.function.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.databinding.ViewHomeTopFunctionBinding;

import java.util.List;

import app.adapter.FunctionAdapter;

import app.function.TopFunctionInfo;

/**
 * Grid of top function entries. The adapter is only created in onFinishInflate, so setters called
 * earlier store their value and it is applied there.
 */
public final class HomeFunctionsView extends FrameLayout {

    public ViewHomeTopFunctionBinding binding;
    public FunctionAdapter functionAdapter;
    // Listener and data set before the adapter exists; handed over in onFinishInflate.
    public ViewListener viewListener;
    public List<TopFunctionInfo> pendingFunctionList;

    static {
        new Companion();
    }

    public HomeFunctionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewDataBinding inflate = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_home_top_function,
            this,
            true
        );
        // attachToParent is true, so the layout root is added straight into this FrameLayout.
        binding = (ViewHomeTopFunctionBinding) inflate;
    }

    @Override
    public void onDetachedFromWindow() {
        // Clears pending values and the adapter's data on detach. The adapter itself stays set on
        // the RecyclerView.
        super.onDetachedFromWindow();
        viewListener = null;
        pendingFunctionList = null;
        FunctionAdapter functionAdapter2 = functionAdapter;
        if (functionAdapter2 != null) {
            functionAdapter2.releaseData();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        Context context = getContext();
        FunctionAdapter functionAdapter2 = new FunctionAdapter(context);
        functionAdapter = functionAdapter2;
        binding.rvFunction.setAdapter(functionAdapter2);
        // Three columns per row.
        binding.rvFunction.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Hands over anything set before inflation finished. The listener goes first, so it is in
        // place when the data arrives.
        ViewListener viewListener2 = viewListener;
        if (viewListener2 != null) {
            FunctionAdapter functionAdapter3 = functionAdapter;
            if (functionAdapter3 != null) {
                functionAdapter3.setViewListener(viewListener2);
            }
        }
        List<TopFunctionInfo> list = pendingFunctionList;
        if (list != null) {
            FunctionAdapter functionAdapter4 = functionAdapter;
            if (functionAdapter4 != null) {
                functionAdapter4.setDataList(list);
            }
        }
    }

    public static final class Companion {

        public Companion() {
        }
    }

    public interface ViewListener {
        void onFunctionClick(TopFunctionInfo topFunctionInfo);
    }

    public final void setFunctionDataList(List<TopFunctionInfo> dataList) {
        FunctionAdapter functionAdapter2 = functionAdapter;
        // Before inflation finishes only the latest list is kept. An earlier pending list is
        // replaced.
        if (functionAdapter2 == null) {
            pendingFunctionList = dataList;
            return;
        }
        if (functionAdapter2 != null) {
            functionAdapter2.setDataList(dataList);
        }
    }

    public final void setViewListener(ViewListener listener) {
        FunctionAdapter functionAdapter2 = functionAdapter;
        // Same deferral as the data list: the last listener set before inflation wins.
        if (functionAdapter2 == null) {
            viewListener = listener;
            return;
        }
        if (functionAdapter2 != null) {
            functionAdapter2.setViewListener(listener);
        }
    }
}
