// Stand-in for MagicIndicator's IPagerTitleView (the app keeps it as com.indicator): a tab title that
// is told when its page is selected or left.
package com.indicator;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
