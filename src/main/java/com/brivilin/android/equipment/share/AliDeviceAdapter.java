/*
 * Binds the shared device list to rows of item_ali_device_info, showing each device's iotId, name,
 * role and online state. The data comes from setData on the base adapter, and each bind reads the
 * item at the row's position.
 */
package com.brivilin.android.equipment.share;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivilin.android.R;
import com.brivilin.android.base.adapter.AppAdapter;
import com.brivilin.android.base.adapter.BaseAdapter;
import com.brivilin.android.equipment.share.bean.DeviceRecordBean;

/**
  * @description 由share账号分享的设备
 **/
public class AliDeviceAdapter extends AppAdapter<DeviceRecordBean> {
    public AliDeviceAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShareAccountViewHolder();
    }

    @Override
    public int getItemCount() {
        // The row count comes from the base adapter's getCount, the same data source that
        // onBindView reads.
        return getCount();
    }

    final class ShareAccountViewHolder extends BaseAdapter<?>.ViewHolder {

        private final TextView tvDeviceId;
        private final TextView tvDeviceName;
        private final TextView tvUserRole;
        private final TextView tvOnlineStatus;

        ShareAccountViewHolder() {
            super(R.layout.item_ali_device_info);
            tvDeviceId = findViewById(R.id.tv_device_id);
            tvDeviceName = findViewById(R.id.tv_device_name);
            tvUserRole = findViewById(R.id.tv_role);
            tvOnlineStatus = findViewById(R.id.tv_online_status);
        }

        @Override
        public void onBindView(int i) {
            DeviceRecordBean shareAccountInfo = AliDeviceAdapter.this.getData().get(i);
            tvDeviceId.setText(shareAccountInfo.iotId);
            tvDeviceName.setText(shareAccountInfo.deviceName);
            // Only owned == 1 shows the owner label; any other value, such as 0 or 2, shows the
            // member label. Status works the same way: 1 means online and every other value
            // offline.
            tvUserRole.setText(shareAccountInfo.owned==1?"主人":"成员");
            tvOnlineStatus.setText(shareAccountInfo.status==1?"在线":"离线");
        }
    }


}
