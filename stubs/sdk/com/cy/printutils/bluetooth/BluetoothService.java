/*
 * Stand-in for com.cy.printutils.bluetooth.BluetoothService, from an outside Bluetooth-printer
 * library that no registry serves: a thin layer over the device's BluetoothAdapter (turning it
 * on, listing paired devices, scanning). Under Robolectric the adapter is Robolectric's, so a
 * test sets the paired devices there.
 */
package com.cy.printutils.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BluetoothService {

    public interface BluetoothStateChangeListener {
        void stateChange(boolean isOpen);
    }

    public interface BluetoothChange {
        void getBluetooths(List<BluetoothDevice> bluetooths);

        void getBluetoothOver();
    }

    private final Context context;
    private final BluetoothAdapter adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BluetoothChange bluetoothChange;
    private final ArrayList<BluetoothDevice> found = new ArrayList<>();
    private BroadcastReceiver discoveryReceiver;

    public BluetoothService(Context context) {
        this.context = context.getApplicationContext();
        adapter = BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isOpen() {
        return adapter != null && adapter.isEnabled();
    }

    /** The paired devices (an ArrayList). */
    public List<BluetoothDevice> getMatchingBluetooth() {
        ArrayList<BluetoothDevice> devices = new ArrayList<>();
        if (adapter != null && adapter.getBondedDevices() != null) {
            devices.addAll(adapter.getBondedDevices());
        }
        return devices;
    }

    public void openBluetooth(Activity activity) {
        if (adapter != null && !adapter.isEnabled()) {
            adapter.enable();
        }
    }

    /** Turns Bluetooth on, then tells the listener on the main thread whether it is on. */
    public void openBluetooth(Activity activity, final BluetoothStateChangeListener listener) {
        openBluetooth(activity);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.stateChange(isOpen());
            }
        });
    }

    public void setBluetoothsChages(BluetoothChange change) {
        bluetoothChange = change;
    }

    public boolean isDiscovering() {
        return adapter != null && adapter.isDiscovering();
    }

    public void cancelDiscovery() {
        if (adapter != null) {
            adapter.cancelDiscovery();
        }
    }

    /**
     * Scans for devices: each one found is added to the list handed to getBluetooths, and
     * getBluetoothOver comes when the scan ends.
     */
    public void searchDevices() {
        if (adapter == null) {
            return;
        }
        found.clear();
        if (discoveryReceiver == null) {
            discoveryReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        if (device != null && !found.contains(device)) {
                            found.add(device);
                            if (bluetoothChange != null) {
                                bluetoothChange.getBluetooths(new ArrayList<>(found));
                            }
                        }
                    } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                        context.unregisterReceiver(this);
                        discoveryReceiver = null;
                        if (bluetoothChange != null) {
                            bluetoothChange.getBluetoothOver();
                        }
                    }
                }
            };
            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(discoveryReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                context.registerReceiver(discoveryReceiver, filter);
            }
        }
        adapter.startDiscovery();
    }
}
