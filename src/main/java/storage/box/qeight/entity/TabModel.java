package storage.box.qeight.entity;

import java.util.ArrayList;
import java.util.List;

import storage.box.qeight.R;

/**
 * A wardrobe type tab: selected background, decoration, icon and two titles.
 */
public class TabModel {
    public int bgv;
    public int bgv2;
    public int img;
    public String title;
    public String title2;

    public TabModel(int img, String title, String title2) {
        // Every tab uses the same selected background and decoration.
        this.bgv = R.mipmap.bg_sel;
        this.bgv2 = R.mipmap.tab_deco;
        this.img = img;
        this.title = title;
        this.title2 = title2;
    }

    /**
     * The wardrobe's types in tab order; the position is the stored typeid.
     */
    public static List<TabModel> getData() {
        List<TabModel> list = new ArrayList<>();
        list.add(new TabModel(R.mipmap.type_top, "上衣", "TOPS"));
        list.add(new TabModel(R.mipmap.type_pants, "裤装", "PANTS"));
        list.add(new TabModel(R.mipmap.type_shoes, "鞋子", "SHOES"));
        list.add(new TabModel(R.mipmap.type_bag, "配饰", "ACCESSORIES"));
        return list;
    }
}
