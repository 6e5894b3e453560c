/*
 * Response whose data is a list of entries carrying type, name, synopsis, maxtime and count. Each
 * entry can travel through a Parcel, for example as an Intent extra or in a Bundle.
 */
package com.solsavel.wisdomcity.notify_push.list.bean;

import com.solsavel.wisdomcity.net.base.BaseBean;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NotifyTypeBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Parcelable {
        private String type;
        private String name;
        private String synopsis;
        private long maxtime;
        private int count;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public long getMaxtime() {
            return maxtime;
        }

        public int getCount() {
            return count;
        }

        /**
         * Declaring the Parcel constructor removes the implicit no-argument one. It is therefore
         * written out for code that creates entries without a Parcel.
         */
        public DataBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Changing one order
         * without the other shifts every later value.
         */
        protected DataBean(Parcel in) {
            type = in.readString();
            name = in.readString();
            synopsis = in.readString();
            maxtime = in.readLong();
            count = in.readInt();
        }

        /**
         * Parcelable requires this static CREATOR. newArray only allocates, leaving every slot
         * null.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * maxtime and count are primitives, so missing values travel as 0. Null strings round-trip
         * as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(name);
            dest.writeString(synopsis);
            dest.writeLong(maxtime);
            dest.writeInt(count);
        }
    }
}
