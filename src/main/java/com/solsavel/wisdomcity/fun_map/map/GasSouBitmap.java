/*
 * Chooses a marker drawable for a map gas-source site from two integers: the site type and the
 * alert level. getBitmapId picks one of four preset entities by type, then one of its three
 * drawables by level. getBitmap decodes that resource through the application context. GasType
 * lists the four site types.
 */
package com.solsavel.wisdomcity.fun_map.map;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.context.ApplicationData;

public class GasSouBitmap {
static GasSouBitmap instance;

    public static GasSouBitmap getInstance(){
        // Each call makes and stores a new object, so width or height set on an earlier instance
        // are not carried over.
        instance = new GasSouBitmap();
        return instance;
    }

    /**
     * Marker size defaults, readable and writable through the accessors; the decode below does not
     * use them.
     */
    private int width = 88;
    private int height = 96;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * The decode happens on every call through BitmapFactory, with no cache of bitmaps.
     */
    public Bitmap getBitmap(int type, int level) {
        int bitmapId = getBitmapId(type,level);
        return BitmapFactory.decodeResource(
                ApplicationData.context.getResources(),
                bitmapId);
    }

    public int getBitmapId(int type, int level) {
        GasSouBitmapEntity entity;
        // Type codes 1 to 4 map to key enterprise, general enterprise, construction site and
        // restaurant; any other code, such as 0 or 7, uses the key-enterprise set.
        switch (type) {
            case 1:
                entity = keyEnt;
                break;
            case 2:
                entity = genEnt;
                break;
            case 3:
                entity = conEnt;
                break;
            case 4:
                entity = restaurant;
                break;
            default:
                entity = keyEnt;
                break;
        }
        int bitmapId = 0;
        // Only 1 and 2 choose their own drawables; every other level, such as 0, 3 or -1, gives
        // the level-0 drawable. For example, type 3 with level 2 gives mar_con_2.
        if (level == 1) {
            bitmapId = entity.getLevel1Src();
        } else if (level == 2) {
            bitmapId = entity.getLevel2Src();
        } else {
            bitmapId = entity.getLevel0Src();
        }
        return bitmapId;
    }

    /**
     * Each entity holds its type and the drawables for levels 0, 1 and 2, in that order.
     */
    private GasSouBitmapEntity keyEnt = new GasSouBitmapEntity(GasType.KEY_ENT,
            R.drawable.mar_ken_0, R.drawable.mar_ken_1, R.drawable.mar_ken_2);
    private GasSouBitmapEntity genEnt = new GasSouBitmapEntity(GasType.GENERAL_ENT,
            R.drawable.mar_oen_0, R.drawable.mar_oen_1, R.drawable.mar_oen_2);
    private GasSouBitmapEntity conEnt = new GasSouBitmapEntity(GasType.CONSTRUCTION,
            R.drawable.mar_con_0, R.drawable.mar_con_1, R.drawable.mar_con_2);
    private GasSouBitmapEntity restaurant = new GasSouBitmapEntity(GasType.RESTAURANT,
            R.drawable.mar_res_0, R.drawable.mar_res_1, R.drawable.mar_res_2);



    /**
     * 大气污染源站点类型
     *
     * */
    public enum GasType {
        /**
         * The level field holds 1 to 4, the same codes the switch in getBitmapId accepts, and
         * serMsg holds the same number as text.
         */
        KEY_ENT(1, "重点企业", "重点企业", "1"),
        GENERAL_ENT(2, "一般企业", "一般企业", "2"),
        CONSTRUCTION(3, "工地", "工地", "3"),
        RESTAURANT(4, "餐饮", "餐饮", "4");

        GasType(int level, String name, String adapterName, String serMsg) {
            this.level = level;
            this.name = name;
            this.adapterName = adapterName;
            this.serMsg = serMsg;
        }

        int level;
        String name;
        String adapterName;
        String serMsg;

        public String getAdapterName() {
            return adapterName;
        }

        public int getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getSerMsg() {
            return serMsg;
        }
    }
}
