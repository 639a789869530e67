package views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zalsarix.server.ctselves.databinding.ViewTrafficResultHeadBinding;
import com.zalsarix.server.ctselves.function.traffic.model.TrafficInfo;

/**
 * Header of the traffic result page (layout view_traffic_result_head): this month's mobile data
 * as the headline, then mobile and Wi-Fi for the month and the day.
 */
public final class TrafficResultView {
    private final ViewTrafficResultHeadBinding binding;

    public TrafficResultView(Context context) {
        binding = ViewTrafficResultHeadBinding.inflate(LayoutInflater.from(context));
    }

    public View getView() {
        return binding.getRoot();
    }

    public void bind(TrafficInfo info) {
        binding.tvNetUse.setText(info.getMobileMonth());
        binding.tvNetMobileMonth.setText(info.getMobileMonth());
        binding.tvNetMobileDay.setText(info.getMobileDay());
        binding.tvNetWifiMonth.setText(info.getWifiMonth());
        binding.tvNetWifiDay.setText(info.getWifiDay());
    }
}
