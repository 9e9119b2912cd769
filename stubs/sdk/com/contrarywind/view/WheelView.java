// Stand-in for Android-PickerView's wheel (com.contrarywind.view.WheelView, not served by the Maven
// registry): only the divider style that unnamed/PickerViewConfig names; nothing in the app draws a wheel.
package com.contrarywind.view;

public class WheelView {
    public enum DividerType {
        FILL
    }
}
