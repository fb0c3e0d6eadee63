/*
 * Reacts to the Bluetooth HEADSET profile proxy becoming available or going away, and mirrors that
 * in the shared LinphoneService flags. On connect, it flags an already connected headset and asks
 * the service to turn SCO on. It then registers the service's bluetooth receiver for headset and
 * SCO broadcasts and reads the current SCO state from the intent that registration returns. On
 * disconnect it clears both flags.
 */
package app.voip.support;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import ir.cybevik.operator.services.LinphoneService;

import org.linphone.core.tools.Log;

public final class BluetoothHeadsetListener implements BluetoothProfile.ServiceListener {
    private final LinphoneService service;

    public BluetoothHeadsetListener(LinphoneService service){
        this.service = service;
    }
    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
        if (profile == BluetoothProfile.HEADSET) {
            Log.i("[Audio Manager] [Bluetooth] HEADSET profile connected");
            // A non-empty device list means a headset was connected before this proxy arrived, so
            // SCO is requested right away.
            if (((BluetoothHeadset)proxy).getConnectedDevices().size() > 0) {
                Log.i("[Audio Manager] [Bluetooth] A device is already connected");
                this.service.bluetoothConnected = true;
                this.service.changeBluetoothSco(true);
            }
            Log.i("[Audio Manager] [Bluetooth] Registering bluetooth receiver");
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED);
            filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
            filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
            filter.addAction(BluetoothHeadset.ACTION_VENDOR_SPECIFIC_HEADSET_EVENT);
            // registerReceiver returns the latest sticky broadcast that matches the filter, and
            // SCO state updates are sticky, so this intent carries the SCO state at registration
            // time.
            Intent intent = this.service.context.registerReceiver(this.service.bluetoothReceiver, filter);
            Log.i("[Audio Manager] [Bluetooth] Bluetooth receiver registered");

            // A missing extra defaults to 0, which equals SCO_AUDIO_STATE_DISCONNECTED, so it
            // takes the disconnect branch.
            int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, 0);
            if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                Log.i("[Audio Manager] [Bluetooth] Bluetooth headset SCO connected");
                // This locks the same service monitor that BluetoothScoThread holds while it
                // starts or stops SCO.
                synchronized (this.service) {
                    this.service.bluetoothScoConnected = true;
                }
            } else if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                Log.i("[Audio Manager] [Bluetooth] Bluetooth headset SCO disconnected");
                this.service.setBluetoothScoConnected(false);
            } else if (state == AudioManager.SCO_AUDIO_STATE_CONNECTING) {
                Log.i("[Audio Manager] [Bluetooth] Bluetooth headset SCO connecting");
            } else if (state == AudioManager.SCO_AUDIO_STATE_ERROR) {
                Log.i("[Audio Manager] [Bluetooth] Bluetooth headset SCO connection error");
            } else{
                Log.w("[Audio Manager] [Bluetooth] Bluetooth headset unknown SCO state changed: " + state);
            }
        }
    }

    @Override
    public void onServiceDisconnected(int profile) {
        // Both flags are cleared together, because without the profile proxy neither a headset nor
        // its SCO link can be reported.
        if (profile == BluetoothProfile.HEADSET) {
            Log.i("[Audio Manager] [Bluetooth] HEADSET profile disconnected");
            final LinphoneService s = this.service;
            s.bluetoothConnected = false;
            s.bluetoothScoConnected = false;
        }
    }
}
