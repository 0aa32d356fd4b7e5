/*
 * Lists Bluetooth devices in the platform's two-line row, with the name in text1 and the hardware
 * address in text2. The list is fixed at construction, so devices added to it appear only after
 * the owner calls notifyDataSetChanged.
 */
package cn.jalvetra.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Bluetooth printers, one per row: the device name over its address.
 */
public class MyBluetoothAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<BluetoothDevice> mDevices;

    public MyBluetoothAdapter(Context context, List<BluetoothDevice> devices) {
        this.mContext = context;
        this.mDevices = devices;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return mDevices == null ? 0 : mDevices.size();
    }

    @Override
    public Object getItem(int position) {
        return mDevices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        BluetoothDevice device = mDevices.get(position);
        // getName can return null, for instance when the name has not been read. Such rows show
        // "未知设备" instead.
        String name = device.getName();
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(name == null ? "未知设备" : name);
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(device.getAddress());
        return convertView;
    }
}
