/*
 * On each broadcast it receives, shows a long toast with the connectivity status text returned by
 * NetworkUtil.getConnectivityStatusString.
 */
package com.evdazo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class NetworkChangeReceiver extends BroadcastReceiver
{
    Context context;
    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        Toast.makeText(context, NetworkUtil.getConnectivityStatusString(context), Toast.LENGTH_LONG).show();
    }
}
