/*
 * Gives every grid item two spans when the adapter's current viewType equals fullSpanType,
 * otherwise one; the position passed in is never consulted.
 */
package com.drasavio.ui.homePage.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

class DHCC_PddShopSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    DHCC_PddShopCommodityAdapter adapter;


    public DHCC_PddShopSpanSizeLookup(DHCC_PddShopCommodityAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter.viewType == DHCC_PddShopCommodityAdapter.fullSpanType) {
            return 2;
        } else {
            return 1;
        }
    }


}
