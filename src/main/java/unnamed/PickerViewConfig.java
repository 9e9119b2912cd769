/*
 * Holds mutable settings for a wheel picker as public fields, with defaults for colors, sizes,
 * labels, date ranges, layout and wheel style. The constructor only chooses the layout resource.
 * Callers read and assign every other field directly, and no field is derived from another here.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * 属性配置类
 */
public class PickerViewConfig {
    // 默认的处理类
    public PickerDataSource dataSource;
    public PickerCallback callback;
    // 基本配置参数
    public Context context;
    public ViewGroup decorView;
    public int layoutId;
    public boolean isCenterLabel = false;
    public boolean isTitleShown = false;
    public boolean isLoop = false;
    public boolean isLunar;
    public boolean isDialog = false;
    /**
     * Six on/off flags, with the first three true and the last three false by default.
     */
    public boolean[] typeFlags = new boolean[]{true, true, true, false, false, false};
    public boolean isDecorVisible = false;
    public boolean isTextGradient = false;
    public String labelYear, labelMonth, labelDay, labelHours, labelMinutes, labelSeconds;
    public String label;
    public int gravity = Gravity.CENTER;
    /**
     * Colors are ARGB ints, so the 0xFF top byte makes centerColor and outColor opaque, while
     * backgroundColor starts at 0, which is fully transparent.
     */
    public int backgroundColor, centerColor = 0xFF057DFF, outColor = 0xFF057DFF;
    public int backgroundShadow = Color.BLACK;
    public int selectedColor = Color.WHITE;
    public int bgColor = 0xFFF5F5F5;
    public int textSize;
    public int startYear, endYear;
    public int startMonth, endMonth;
    public int startDay, endDay;
    public Calendar startDate, endDate, currentDate;
    public String dateFormat, dateText;
    public int titleGravity = Gravity.CENTER;
    public String titleText;
    public int titleColor, titleBgColor;
    public int cancelColor, submitColor;
    public String cancelText, submitText;
    public int itemSpacing = 18;
    public int itemTextSize = 18;
    public int textColorLabel = 0xFFA8A8A8;
    public int textColorDivider = 0xFF2A2A2A;
    public int textColorHint = 0xFFD5D5D5;
    public int initialPosition = -1;
    public float lineSpacingMultiplier = 1.6F;
    public View.OnClickListener clickListener;
    public int itemsVisible, lineSpacing;
    public boolean isCenterVisible = true;
    public boolean isCanceledOnTouchOutside = false;
    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.DividerType dividerStyle = WheelView.DividerType.FILL;
    public int visibleItemCount = 9;
    public boolean isLunarMode = false;

    public PickerViewConfig(int type) {
        // type 1 selects the options layout, anything else the time layout
        if (type == 1) {
            layoutId = R.layout.pickerview_options;
        } else {
            // For example, new PickerViewConfig(1) gets pickerview_options, while 0 or 2 gets
            // pickerview_time.
            layoutId = R.layout.pickerview_time;
        }
    }
}

/**
 * Empty interfaces that only give the dataSource and callback fields their types.
 */
interface PickerDataSource {}

interface PickerCallback {}
