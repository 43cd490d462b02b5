package com.jalvera.arch.util.ui.maskededittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import com.jalvera.arch.util.ui.customview.maskededittext.MaskedEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A date field typed as digits into the mask "##.##.####" (day, month, year).
 */
public class DateEditText extends MaskedEditText {

    public static final String DATE_MASK = "##.##.####";
    public static final String DATE_FORMAT = "dd.MM.yyyy";

    public DateEditText(Context context) {
        this(context, null);
    }

    public DateEditText(Context context, AttributeSet attrs) {
        super(context, attrs, DATE_MASK);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    private Date minDate;
    private Date maxDate;

    /** Clears the earliest and latest allowed dates. */
    public void x() {
        minDate = null;
        maxDate = null;
    }

    /** The earliest date the field accepts; null for no bound. */
    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    /** The latest date the field accepts; null for no bound. */
    public void setMaxDate(Date maxDate) {
        this.maxDate = maxDate;
    }

    /** The typed date in milliseconds, or null while it is not a whole valid date within the bounds. */
    public Long getDateToLong() {
        Date date = getDate();
        if (date == null || (minDate != null && date.before(minDate)) || (maxDate != null && date.after(maxDate))) {
            return null;
        }
        return date.getTime();
    }

    /** The typed date, or null while the field does not hold a whole valid date. */
    public Date getDate() {
        String text = getText() == null ? "" : getText().toString();
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        format.setLenient(false);
        try {
            return text.length() == DATE_FORMAT.length() ? format.parse(text) : null;
        } catch (ParseException e) {
            return null;
        }
    }
}
