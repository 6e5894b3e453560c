/*
 * Reads the device's network and SIM state through Android system services, using the shared
 * context in LibApplicationData wherever no context is passed in. getNetType and getAPNType both
 * fetch the active network and hand it to getAPNTYPE, which maps its type and subtype onto a
 * NetType value; getAPNType returns that value's description instead. The isNetConnect,
 * isWifiConnected and isMobileAvailable checks query ConnectivityManager directly, and
 * getCellularOperatorType turns the SIM operator code into a carrier label. Methods that read
 * LibApplicationData.context need it set before they are called.
 */
package belvedor.libztframework.utils.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import belvedor.libztframework.context.LibApplicationData;

/**
 * 获取手机网络信息
 */

public class NetManagerUtile {
    /**
     * Any exception while reaching the service, an unset LibApplicationData.context included, is
     * caught here and reported as DisConnect.
     */
    public static NetType getNetType() {
        try {
            ConnectivityManager connMgr = (ConnectivityManager) LibApplicationData.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            return getAPNTYPE(networkInfo);
        } catch (Exception e) {
            e.printStackTrace();
            return NetType.DisConnect;
        }
    }

    /**
     * Same lookup as getNetType but with no try block, so an exception here reaches the caller;
     * the result is the NetType's description string.
     */
    public static String getAPNType() {
        ConnectivityManager connMgr = (ConnectivityManager) LibApplicationData.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return getAPNTYPE(networkInfo).getDes();
    }

    /**
     * Checks run in this order: null info gives DisConnect, Wi-Fi gives Wifi, mobile is split by
     * subtype, and any other type falls through to Normal. For example TYPE_MOBILE with
     * NETWORK_TYPE_HSPAP returns Mobile3G, while NETWORK_TYPE_EDGE ends in the last else and
     * returns Mobile2G.
     */
    public static NetType getAPNTYPE(NetworkInfo networkInfo) {
        try {
            if (networkInfo == null) {
                return NetType.DisConnect;
            }
            int nType = networkInfo.getType();
            if (nType == ConnectivityManager.TYPE_WIFI) {
                return NetType.Wifi;
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                int nSubType = networkInfo.getSubtype();
                // UMTS, HSPA-family and EVDO subtypes count as 3G and LTE as 4G, roaming or not.
                // Every other subtype is reported as Mobile2G.
                if (nSubType == TelephonyManager.NETWORK_TYPE_UMTS
                        || nSubType == TelephonyManager.NETWORK_TYPE_HSDPA
                        || nSubType == TelephonyManager.NETWORK_TYPE_HSUPA
                        || nSubType == TelephonyManager.NETWORK_TYPE_HSPA
                        || nSubType == TelephonyManager.NETWORK_TYPE_HSPAP
                        || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_0
                        || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_A
                        || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_B) {
                    return NetType.Mobile3G;
                } else if (nSubType == TelephonyManager.NETWORK_TYPE_LTE) {
                    return NetType.Mobile4G;
                } else {
                    return NetType.Mobile2G;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for a network that is neither Wi-Fi nor mobile, and after a caught exception.
        return NetType.Normal;
    }

    /**
     * 判断网络是否已连接
     */
    @SuppressLint("MissingPermission")
    public static boolean isNetConnect() {
        return isNetConnect(LibApplicationData.context);
    }

    @SuppressLint("MissingPermission")
    public static boolean isNetConnect(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // 判断当前网络是否已连接
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }


    /**
     * 判断WIFI网络是否可用
     */
    @SuppressLint("MissingPermission")
    public static boolean isWifiConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // This reports whether Wi-Fi is connected. A
            // null context or a missing Wi-Fi entry gives false.
            NetworkInfo mWiFiNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (mWiFiNetworkInfo != null) {
                return mWiFiNetworkInfo.isConnected();
            }
        }
        return false;
    }

    /**
     * 判断MOBILE网络是否可用
     */
    @SuppressLint("MissingPermission")
    public static boolean isMobileAvailable(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Asks for the mobile entry by type rather than for the active network, so this
            // answers even when Wi-Fi is the active connection.
            NetworkInfo mMobileNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mMobileNetworkInfo != null) {
                // isAvailable rather than isConnected, so this can return true while mobile data
                // is possible but not in use.
                return mMobileNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * 返回手机运营商
     */
    @SuppressLint("MissingPermission")
    public static String getCellularOperatorType() {
        try {
            // Three fallback results differ: a null operator gives UNACCESSIBLE, an unlisted code
            // gives OTHER, and an exception such as an unset context gives an empty string.
            TelephonyManager telManager = (TelephonyManager) LibApplicationData.context.getSystemService(Context.TELEPHONY_SERVICE);
            String operator = telManager.getSimOperator();
            if (operator != null) {
                // Several codes map to the same carrier.
                if (operator.equals("46000") || operator.equals("46002") || operator.equals("46007")) {
                    return "CHINA_MOBILE";
                } else if (operator.equals("46001") || operator.equals("46006")) {
                    return "CHINA_UNICOM";
                } else if (operator.equals("46003") || operator.equals("46005") || operator.equals("46011")) {
                    return "CHINA_TELECOM";
                } else {
                    return "OTHER";
                }
            }
            return "UNACCESSIBLE";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
