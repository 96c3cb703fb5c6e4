package com.yy.mobile.rollingtextview;

public final class R {
    private R() {}
    
    public static final class attr {
        private attr() {}
        
        /**
         * <p>May be a integer value, such as "<code>100</code>".
         */
        public static final int duration=0x7f0300f5;
    }
    public static final class styleable {
        private styleable() {}
        
        /**
         * Default text style.
         * @attr name android:textStyle
         */
        public static final int RollingTextView_android_textStyle = 2;
        /**
         *  Offset of the shadow on the Y axis in pixels.
         *  May be a dimension value, which is a floating point number appended with a
         *  unit such as "<code>14.5sp</code>".
         *  <p>This may also be a reference to a resource
         *  (in the form "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         *  theme attribute
         * (in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         *  containing a value of this type.
         * <p>This corresponds to the global attribute
         *  resource symbol <code>shadowDy</code>.
         */
        public static final int RollingTextView_android_shadowDy = 8;
        /**
         * Standard text size.
         * May be a dimension value, which is a floating point number appended with a
         *  unit such as "<code>14.5sp</code>".
         *  Available units are: px (pixels), dp (density-independent pixels),
         *  sp (scaled pixels based on preferred font size),
         *  in (inches), and mm (millimeters).
         *  <p>This may also be a reference to a resource
         *  (in the form "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         *  theme attribute
         * (in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         *  containing a value of this type.
         * @attr name android:textSize
         */
        public static final int RollingTextView_android_textSize = 1;
        /**
         * Default text appearance.
         * @attr name android:textAppearance
         */
        public static final int RollingTextView_android_textAppearance = 0;
        /**
         * Color of the text.
         * May be a color value, in the form of "<code>#<i>rgb</i></code>",
         * "<code>#<i>argb</i></code>",
         * "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
         * <p>This may also be a reference to a resource
         *  (in the form "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         *  theme attribute
         * (in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         *  containing a value of this type.
         * @attr name android:textColor
         */
        public static final int RollingTextView_android_textColor = 3;
        /**
         *  Color of the shadow.
         *  May be a color value, in the form of "<code>#<i>rgb</i></code>",
         * "<code>#<i>argb</i></code>",
         * "<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
         *  <p>This may also be a reference to a resource
         *  (in the form "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         *  theme attribute
         * (in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         *  containing a value of this type.
         * @attr name android:shadowColor
         */
        public static final int RollingTextView_android_shadowColor = 6;
        /**
         * Place the text according to the specified gravity.
         * May be one or more (separated by '|') of the following constant values.
    <table>
    <colgroup align="left" />
    <colgroup align="left" />
    <colgroup align="left" />
    <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
    <tr><td><code>top</code></td><td><code>0x30</code></td><td>Push object to the top
     of its container, not changing its size.</td></tr>
    <tr><td><code>bottom</code></td><td><code>0x50</code></td><td>Push object to
    the bottom of its container, not changing its size.</td></tr>
    <tr><td><code>left</code></td><td><code>0x03</code></td><td>Push object to the
     left of its container, not changing its size.</td></tr>
    <tr><td><code>right</code></td><td><code>0x05</code></td><td>Push object to the
     right of its container, not changing its size.</td></tr>
    <tr><td><code>center_vertical</code></td><td><code>0x10</code></td><td>Place object
     in the vertical center of its container, not changing its size.</td></tr>
    <tr><td><code>fill_vertical</code></td><td><code>0x70</code></td><td>Grow the vertical
     size of the object if needed so it completely fills its container.</td></tr>
    <tr><td><code>center_horizontal</code></td><td><code>0x01</code></td><td>Place object
     in the horizontal center of its container, not changing its size.</td></tr>
    <tr><td><code>fill_horizontal</code></td><td><code>0x07</code></td><td>Grow the horizontal
     size of the object if needed so it completely fills its container.</td></tr>
    <tr><td><code>center</code></td><td><code>0x11</code></td><td>Place the object in the
     center of its container in both the vertical and horizontal axis, not changing its
     size.</td></tr>
    <tr><td><code>fill</code></td><td><code>0x77</code></td><td>Grow the horizontal and
     vertical size of the object if needed so it completely fills its container.</td></tr>
    <tr><td><code>clip_vertical</code></td><td><code>0x80</code></td><td>Additional option
     that can be set to have the top and/or bottom edges of the child clipped to its container's
     bounds. The clip will be based on the vertical gravity: a top gravity will clip the bottom
     edge, a bottom gravity will clip the top edge, and neither will clip both edges.</td></tr>
    <tr><td><code>clip_horizontal</code></td><td><code>0x08</code></td><td>Additional option
     that can be set to have the left and/or right edges of the child clipped to its container's
     bounds. The clip will be based on the horizontal gravity: a left gravity will clip the right
     edge, a right gravity will clip the left edge, and neither will clip both edges.</td></tr>
    <tr><td><code>start</code></td><td><code>0x00800003</code></td><td>Push object to
    the beginning of its container, not changing its size.</td></tr>
    <tr><td><code>end</code></td><td><code>0x00800005</code></td><td>Push object to
    the end of its container, not changing its size.</td></tr>
    </table>
         * @attr name android:gravity
         */
        public static final int RollingTextView_android_gravity = 4;
        /**
         *  Dimension of the shadow's blur radius. Setting to 0 will remove the shadow.
         *  May be a dimension value, which is a floating point number appended with a
         *  unit such as "<code>14.5sp</code>".
         *  <p>This may also be a reference to a resource
         *  (in the form "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
         *  theme attribute
         * (in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
         *  containing a value of this type.
         * @attr name android:shadowRadius
         */
        public static final int RollingTextView_android_shadowRadius = 9;
        /**
         * <p>May be a float value, such as "<code>1.2</code>".
         */
        public static final int RollingTextView_android_shadowDx = 7;
        /**
         * Animation duration of the characters scrolling vertically.
         */
        public static final int RollingTextView_duration = 10;
        /**
         * @attr name android:text
         */
        public static final int RollingTextView_android_text = 5;
        /**
         * Attributes that can be used with a RollingTextView.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #RollingTextView_android_textAppearance android:textAppearance}</code></td><td></td></tr>
         * <tr><td><code>{@link #RollingTextView_android_textSize android:textSize}</code></td><td>     Standard text size.</td></tr>
         * <tr><td><code>{@link #RollingTextView_android_textStyle android:textStyle}</code></td><td>     Default text style.</td></tr>
         * <tr><td><code>{@link #RollingTextView_android_textColor android:textColor}</code></td><td>     Color of the text.</td></tr>
         * <tr><td><code>{@link #RollingTextView_android_gravity android:gravity}</code></td><td>     Place the text according to the specified gravity.</td></tr>
         * <tr><td><code>{@link #RollingTextView_android_text android:text}</code></td><td></td></tr>
         * <tr><td><code>{@link #RollingTextView_android_shadowColor android:shadowColor}</code></td><td>     Color of the shadow.</td></tr>
         * <tr><td><code>{@link #RollingTextView_android_shadowDx android:shadowDx}</code></td><td></td></tr>
         * <tr><td><code>{@link #RollingTextView_android_shadowDy android:shadowDy}</code></td><td>      Offset of the shadow on the Y axis in pixels.</td></tr>
         * <tr><td><code>{@link #RollingTextView_android_shadowRadius android:shadowRadius}</code></td><td>     Dimension of the shadow's blur radius.</td></tr>
         * <tr><td><code>{@link #RollingTextView_duration com.yy.mobile.rollingtextview:duration}</code></td><td> Animation duration of the characters scrolling vertically.</td></tr>
         * </table>
         * @see #RollingTextView_android_textAppearance
         * @see #RollingTextView_android_textSize
         * @see #RollingTextView_android_textStyle
         * @see #RollingTextView_android_textColor
         * @see #RollingTextView_android_gravity
         * @see #RollingTextView_android_text
         * @see #RollingTextView_android_shadowColor
         * @see #RollingTextView_android_shadowDx
         * @see #RollingTextView_android_shadowDy
         * @see #RollingTextView_android_shadowRadius
         * @see #RollingTextView_duration
         */
        public static final int[] RollingTextView = {
            0x01010034, 0x01010095, 0x01010097, 0x01010098,
            0x010100af, 0x0101014f, 0x01010161, 0x01010162,
            0x01010163, 0x01010164, 0x7f0300f5
        };
    }
}
