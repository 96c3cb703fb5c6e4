// Stand-in for Strategy of com.yy.mobile.rollingtextview, which Maven Central does not serve here.
package com.yy.mobile.rollingtextview.strategy;

public final class Strategy {

    public static CharOrderStrategy NormalAnimation() {
        return new CharOrderStrategy() {
        };
    }
}
