/*
 * Looks up every child view that SystemInfoView uses by resource id and stores them in the view's
 * fields. It then reads a string array and several strings from resources into further fields.
 * Value text views and row ViewGroups go into single fields, while section headers and row titles
 * are collected into arrays. unbind clears the view references once, and a second call throws.
 */
package com.fenletor.goqueue.ribs.usher.system_info;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;
import com.fenletor.goqueue.ribs.usher.ui.AdvanceTextClock;

public final class SystemInfoView_ViewBinding implements Unbinder {
  private SystemInfoView target;

  /**
   * Searches the view's own tree, so its layout must already be inflated before the binding is
   * created.
   */
  public SystemInfoView_ViewBinding(SystemInfoView target) {
    this(target, target);
  }

  /**
   * Every lookup is required, so an id missing from the layout throws at that lookup, and the
   * fields after it are left unset.
   */
  public SystemInfoView_ViewBinding(SystemInfoView target, View source) {
    this.target = target;

    // date and time must be AdvanceTextClock instances, and the other value views must be
    // AppCompatTextView; any other type fails the lookup with an exception.
    target.date = Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_date_value, "field 'date'", AdvanceTextClock.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_time_value, "field 'time'", AdvanceTextClock.class);
    target.battery = Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_battery_value, "field 'battery'", AppCompatTextView.class);
    target.shopCode = Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_shopCode_value, "field 'shopCode'", AppCompatTextView.class);
    target.shopAddress = Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_shopAddress_value, "field 'shopAddress'", AppCompatTextView.class);
    target.shopTel = Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_shopTel_value, "field 'shopTel'", AppCompatTextView.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_appVersion_value, "field 'appVersion'", AppCompatTextView.class);
    target.mqttConnection = Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_mqttConnection_value, "field 'mqttConnection'", AppCompatTextView.class);
    target.networkStatus = Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_networkStatus_value, "field 'networkStatus'", AppCompatTextView.class);
    target.networkType = Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_networkType_value, "field 'networkType'", AppCompatTextView.class);
    target.ipAddress = Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_ipAddress_value, "field 'ipAddress'", AppCompatTextView.class);
    target.wifiSSID = Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_wifiSSID_value, "field 'wifiSSID'", AppCompatTextView.class);
    target.wifiSignal = Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_wifiSignal_value, "field 'wifiSignal'", AppCompatTextView.class);
    target.wifiChannel = Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_wifiChannel_value, "field 'wifiChannel'", AppCompatTextView.class);
    target.soundFrom = Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_soundFrom_value, "field 'soundFrom'", AppCompatTextView.class);
    // These six row fields must be ViewGroups; a layout that uses a plain view for one of these
    // ids fails the type check.
    target.batteryGroup = Utils.findRequiredViewAsType(source, R.id.viewGroup_usher_systemInfo_battery, "field 'batteryGroup'", ViewGroup.class);
    target.networkTypeGroup = Utils.findRequiredViewAsType(source, R.id.viewGroup_usher_systemInfo_networkType, "field 'networkTypeGroup'", ViewGroup.class);
    target.ipAddressGroup = Utils.findRequiredViewAsType(source, R.id.viewGroup_usher_systemInfo_ipAddress, "field 'ipAddressGroup'", ViewGroup.class);
    target.wifiSSIDGroup = Utils.findRequiredViewAsType(source, R.id.viewGroup_usher_systemInfo_wifiSSID, "field 'wifiSSIDGroup'", ViewGroup.class);
    target.wifiSignalGroup = Utils.findRequiredViewAsType(source, R.id.viewGroup_usher_systemInfo_wifiSignal, "field 'wifiSignalGroup'", ViewGroup.class);
    target.wifiChannelGroup = Utils.findRequiredViewAsType(source, R.id.viewGroup_usher_systemInfo_wifiChannel, "field 'wifiChannelGroup'", ViewGroup.class);
    // close is looked up as a plain View, so any view type is accepted for it.
    target.close = Utils.findRequiredView(source, R.id.view_usher_systemInfo_close, "field 'close'");
    // Required lookups never yield null, so arrayFilteringNull keeps all three headers, in the
    // listed order: about, network, system.
    target.headers = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_about_header, "field 'headers'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_network_header, "field 'headers'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_system_header, "field 'headers'", AppCompatTextView.class));
    // Keeps fifteen titles, from date to soundFrom, in the same order as the value fields bound
    // above.
    target.titles = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_date_title, "field 'titles'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_time_title, "field 'titles'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_battery_title, "field 'titles'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_shopCode_title, "field 'titles'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_shopAddress_title, "field 'titles'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_shopTel_title, "field 'titles'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_appVersion_title, "field 'titles'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_mqttConnection_title, "field 'titles'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_networkStatus_title, "field 'titles'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_networkType_title, "field 'titles'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_ipAddress_title, "field 'titles'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_wifiSSID_title, "field 'titles'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_wifiSignal_title, "field 'titles'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_wifiChannel_title, "field 'titles'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.textView_usher_systemInfo_soundFrom_title, "field 'titles'", AppCompatTextView.class));
    // Resources come from the source view's context, so the strings resolve against that context's
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    // These are copied once at bind time; if the configuration changes later they are not
    // refreshed unless a new binding is made.
    target.wifiSignalLevels = res.getStringArray(R.array.wifi_signal_levels);
    target.batteryLevelFormat = res.getString(R.string.battery_level_format);
    target.batteryChargingString = res.getString(R.string.battery_charging);
    target.networkStatusNormal = res.getString(R.string.networkStatus_normal);
    target.networkStatusOffline = res.getString(R.string.networkStatus_offline);
    target.connectedString = res.getString(R.string.connection_connected);
    target.disconnectedString = res.getString(R.string.connection_disconnected);
    target.ethernetString = res.getString(R.string.networkType_ethernet);
    target.wifiString = res.getString(R.string.networkType_wifi);
  }

  @Override
  public void unbind() {
    SystemInfoView target = this.target;
    // Clearing the stored target first makes each binding single-use: a repeated unbind throws
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the resource strings and the wifiSignalLevels array keep
    // their values on the target.
    target.date = null;
    target.time = null;
    target.battery = null;
    target.shopCode = null;
    target.shopAddress = null;
    target.shopTel = null;
    target.appVersion = null;
    target.mqttConnection = null;
    target.networkStatus = null;
    target.networkType = null;
    target.ipAddress = null;
    target.wifiSSID = null;
    target.wifiSignal = null;
    target.wifiChannel = null;
    target.soundFrom = null;
    target.batteryGroup = null;
    target.networkTypeGroup = null;
    target.ipAddressGroup = null;
    target.wifiSSIDGroup = null;
    target.wifiSignalGroup = null;
    target.wifiChannelGroup = null;
    target.close = null;
    target.headers = null;
    target.titles = null;
  }
}
