/*
 * Shows the scan results and lets the user choose what to clean. initView shows the total size as
 * a number and a unit, fills a CleanDisplayAdapter with the group and item lists from
 * CleanViewModel, and expands every group. It also observes the selected size to enable the clean
 * button and update its label. The fragment is the adapter's ExpandableSelectionListener: each
 * group or item toggle goes through changeExpandItemSelectState, and the list is then redrawn.
 * Pressing the button with a non-zero selection replaces this fragment with CleaningFileFragment
 * in the host CleanActivity. The adapter reference is cleared in onDestroyView, so selection
 * callbacks after that still update the model but skip the redraw.
 */
package com.zalsarix.server.ctselves.function.clean.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseFragment;
import com.zalsarix.server.ctselves.databinding.FragmentCollectFileBinding;
import com.zalsarix.server.ctselves.function.clean.CleanActivity;
import com.zalsarix.server.ctselves.function.clean.viewmodel.CleanViewModel;

import java.util.List;

import com.zalsarix.server.ctselves.utils.tracker.EventTracker;
import common.util.FileSizeUtil;
import garbage.clean.CleanGroupBean;
import garbage.clean.CleanItemBean;
import garbage.clean.adapter.CleanDisplayAdapter;
import garbage.clean.adapter.ExpandableSelectionListener;

public final class CollectFileFragment extends BaseFragment<CleanViewModel, FragmentCollectFileBinding> implements ExpandableSelectionListener {
    public static final Companion Companion = new Companion();
    /**
     * Exists only between initView, and only when a context is available, and onDestroyView; every
     * use checks it for null.
     */
    private CleanDisplayAdapter mCleanDisplayAdapter;

    public static final class Companion {
        public Companion() {
        }

        // Falls back to a null bundle when bit 0 of the mask is set.
        public static CollectFileFragment newInstanceWithDefaults(Companion companion, Bundle bundle, int mask, Object marker) {
            if ((mask & 1) != 0) {
                bundle = null;
            }
            return companion.newInstance(bundle);
        }

        public final CollectFileFragment newInstance(Bundle bundle) {
            CollectFileFragment collectFileFragment = new CollectFileFragment();
            collectFileFragment.setArguments(bundle);
            return collectFileFragment;
        }
    }

    private final void checkMainBackGroupDisplay() {
        FileSizeUtil fileSizeUtil = FileSizeUtil.instance;
        Long value = getViewModel().getTotalGarbageSize().getValue();
        String[] splitSize = fileSizeUtil.splitSize(value.longValue(), true);
        if (TextUtils.equals(splitSize[1], "GB")) {
            FragmentActivity activity = getActivity();
            if (activity != null && (activity instanceof CleanActivity)) {
            }
        } else if (TextUtils.equals(splitSize[1], "MB")) {
            long size = 0;
            try {
                String str = splitSize[0];
                if (str != null) {
                    size = Long.parseLong(str);
                }
            } catch (Exception unused) {
            }
            if (size > 800L) {
                FragmentActivity activity2 = getActivity();
                if (activity2 != null && (activity2 instanceof CleanActivity)) {
                }
            }
        }
    }

    private final void logShowPage() {
        EventTracker.getInstance(App.Companion.getInstance()).logEvent("event_trash_clean_scan_result");
    }

    @Override
    public void initView() {
        FileSizeUtil fileSizeUtil = FileSizeUtil.instance;
        Long value = getViewModel().getTotalGarbageSize().getValue();
        // splitSize returns the number at index 0 and the unit at index 1. Unboxing throws if the
        // total size LiveData holds no value.
        String[] splitSize = fileSizeUtil.splitSize(value.longValue(), true);
        getBinding().tvFileSize.setText(splitSize[0]);
        getBinding().tvFileSizeUnit.setText(splitSize[1]);
        TextView textView = getBinding().tvActionBut;
        // The first label joins the number and the unit with no space between them; later labels
        // come from formatSize in the observer below.
        textView.setText(getResources().getString(R.string.clean_button_size, splitSize[0] + splitSize[1]));
        getBinding().expandableView.setNestedScrollingEnabled(true);
        Context context = getContext();
        if (context != null) {
            CleanDisplayAdapter cleanDisplayAdapter = new CleanDisplayAdapter(context, this);
            this.mCleanDisplayAdapter = cleanDisplayAdapter;
            // Passing null removes the list's default expand/collapse indicator.
            getBinding().expandableView.setGroupIndicator(null);
            getBinding().expandableView.setAdapter(cleanDisplayAdapter);
            List<List<CleanItemBean>> expandData = getViewModel().getExpandLiveData().getValue();
            List<CleanGroupBean> groupData = getViewModel().getItemBeanLiveData().getValue();
            CleanDisplayAdapter adapter = this.mCleanDisplayAdapter;
            if (adapter != null) {
                // A null list is skipped, so the adapter keeps whatever data it already held for
                // that part.
                if (expandData != null) {
                    adapter.setExpandData(expandData);
                }
                if (groupData != null) {
                    adapter.setGroupData(groupData);
                }
                // Every group is expanded so that all items show at once; for example, with 3
                // groups the loop expands groups 0, 1 and 2 and then stops.
                int groupCount = adapter.getGroupCount();
                if (groupCount > 0) {
                    int i = 0;
                    while (true) {
                        int next = i + 1;
                        getBinding().expandableView.expandGroup(i);
                        if (next >= groupCount) {
                            break;
                        }
                        i = next;
                    }
                }
            }
        }
        getBinding().tvActionBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentActivity activity = CollectFileFragment.this.getActivity();
                if (activity != null) {
                    Long selectedSize = CollectFileFragment.this.getViewModel().getSelectedGarbageSize().getValue();
                    // A null or zero selection shows a toast and returns early, which also skips
                    // the click event logged below.
                    if (selectedSize == null || selectedSize.longValue() == 0) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.clean_nothing_selected), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A mask of 1 makes newInstanceWithDefaults pass a null bundle, so
                    // CleaningFileFragment starts with no arguments.
                    if (activity instanceof CleanActivity) {
                        CleaningFileFragment.Companion companion = CleaningFileFragment.Companion;
                        ((CleanActivity) activity).showCurrentFragment(CleaningFileFragment.Companion.newInstanceWithDefaults(companion, null, 1, null));
                    }
                }
                EventTracker.getInstance(App.Companion.getInstance()).logEvent("event_trash_clean_scan_click");
            }
        });
        getViewModel().getSelectedGarbageSize().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long l) {
                // A selection of zero or less disables the button, and any positive size enables
                // it; setEnabled is called only when the state actually changes.
                if (l.longValue() <= 0) {
                    if (CollectFileFragment.this.getBinding().tvActionBut.isEnabled()) {
                        CollectFileFragment.this.getBinding().tvActionBut.setEnabled(false);
                    }
                } else if (!CollectFileFragment.this.getBinding().tvActionBut.isEnabled()) {
                    CollectFileFragment.this.getBinding().tvActionBut.setEnabled(true);
                }
                CollectFileFragment.this.getBinding().tvActionBut
                        .setText(CollectFileFragment.this.getResources().getString(R.string.clean_button_size, FileSizeUtil.instance.formatSize(l.longValue(), false)));
            }
        });
        logShowPage();
        checkMainBackGroupDisplay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.mCleanDisplayAdapter = null;
    }

    @Override
    public void onGroupSelectionChanged(int groupPosition) {
        List<CleanGroupBean> groupData = getViewModel().getItemBeanLiveData().getValue();
        List<List<CleanItemBean>> expandData = getViewModel().getExpandLiveData().getValue();
        if (groupData == null || expandData == null) {
            return;
        }
        // The group's flag is read before it is flipped, because the loop below compares each
        // child against this previous value.
        boolean isSelected = groupData.get(groupPosition).isSelected();
        groupData.get(groupPosition).setSelected(!isSelected);
        List<CleanItemBean> items = expandData.get(groupPosition);
        int last = items.size() - 1;
        // For example, a selected group whose children are [selected, unselected, selected]
        // toggles children 0 and 2, so all three end up unselected along with the group. An empty
        // group skips the loop.
        if (last >= 0) {
            int childPosition = 0;
            while (true) {
                int next = childPosition + 1;
                // Only flip the children that still carry the group's previous state.
                if (items.get(childPosition).isSelected() == isSelected) {
                    getViewModel().changeExpandItemSelectState(groupPosition, childPosition);
                }
                if (next > last) {
                    break;
                }
                childPosition = next;
            }
        }
        CleanDisplayAdapter cleanDisplayAdapter = this.mCleanDisplayAdapter;
        if (cleanDisplayAdapter != null) {
            cleanDisplayAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemSelectionChanged(int groupPosition, int childPosition) {
        List<CleanGroupBean> groupData = getViewModel().getItemBeanLiveData().getValue();
        List<List<CleanItemBean>> expandData = getViewModel().getExpandLiveData().getValue();
        if (groupData == null || expandData == null) {
            return;
        }
        // The toggle is left to the view model; this method only redraws the list afterwards, when
        // an adapter exists.
        getViewModel().changeExpandItemSelectState(groupPosition, childPosition);
        CleanDisplayAdapter cleanDisplayAdapter = this.mCleanDisplayAdapter;
        if (cleanDisplayAdapter != null) {
            cleanDisplayAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getBindLayout() {
        return R.layout.fragment_collect_file;
    }

    @Override
    public Class<CleanViewModel> getViewModelClass() {
        return CleanViewModel.class;
    }
}
