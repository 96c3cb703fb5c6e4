// Stand-in for CharOrderStrategy of com.yy.mobile.rollingtextview, which Maven Central does not
// serve here: RollingTextView here rolls the same way for every strategy.
package com.yy.mobile.rollingtextview.strategy;

public interface CharOrderStrategy {
}
