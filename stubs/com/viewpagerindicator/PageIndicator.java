// Stand-in for ViewPagerIndicator: the indicator type its views declare.
package com.viewpagerindicator;

public interface PageIndicator {
}
