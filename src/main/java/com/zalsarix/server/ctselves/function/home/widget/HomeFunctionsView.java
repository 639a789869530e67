/*
 * A frame view that inflates a three-column grid of function entries driven by a FunctionAdapter.
 * The adapter only exists once onFinishInflate runs. Until then, setFunctionDataList and
 * setViewListener store their arguments in the pending fields, and onFinishInflate passes them on.
 * After that, the setters go straight to the adapter. Detaching clears the pending fields and
 * releases the adapter's data.
 */
package com.zalsarix.server.ctselves.function.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.databinding.ViewHomeTopFunctionBinding;

import java.util.List;

import app.adapter.FunctionAdapter;

import app.function.TopFunctionInfo;

public final class HomeFunctionsView extends FrameLayout {

    public ViewHomeTopFunctionBinding binding;
    public FunctionAdapter functionAdapter;
    // Listener and data set before the adapter exists; handed over in onFinishInflate.
    public ViewListener viewListener;
    public List<TopFunctionInfo> pendingFunctionList;

    public HomeFunctionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's root becomes a child of this FrameLayout right
        // away and binding is ready before onFinishInflate.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_home_top_function,
            this,
            true
        );
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The adapter itself is kept, so setters called after detaching still reach it directly.
        viewListener = null;
        pendingFunctionList = null;
        if (functionAdapter != null) {
            functionAdapter.releaseData();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        Context context = getContext();
        functionAdapter = new FunctionAdapter(context);
        binding.rvFunction.setAdapter(functionAdapter);
        // Three entries per row.
        binding.rvFunction.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Hands over whatever the setters stored before the adapter existed.
        if (viewListener != null) {
            if (functionAdapter != null) {
                functionAdapter.setViewListener(viewListener);
            }
        }
        List<TopFunctionInfo> list = pendingFunctionList;
        if (list != null) {
            if (functionAdapter != null) {
                functionAdapter.setDataList(list);
            }
        }
    }

    public interface ViewListener {
        void onFunctionClick(TopFunctionInfo topFunctionInfo);
    }

    public final void setFunctionDataList(List<TopFunctionInfo> dataList) {
        if (functionAdapter == null) {
            // A later call before inflation overwrites this, so only the last list reaches the
            // adapter.
            pendingFunctionList = dataList;
            return;
        }
        functionAdapter.setDataList(dataList);
    }

    public final void setViewListener(ViewListener listener) {
        if (functionAdapter == null) {
            viewListener = listener;
            return;
        }
        functionAdapter.setViewListener(listener);
    }
}
