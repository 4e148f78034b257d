// Stand-in for MagicIndicator's IPagerIndicator (the app keeps it as com.indicator): the mark under
// the selected tab, told when a page is selected.
package com.indicator;

public interface IPagerIndicator {
    void onPageSelected(int position);
}
