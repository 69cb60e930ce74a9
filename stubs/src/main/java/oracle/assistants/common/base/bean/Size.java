/* Stand-in for the outside shared assistant library: a size (memory or file) with its unit. */
package oracle.assistants.common.base.bean;

import oracle.assistants.common.bean.enums.SizeUnitType;
import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * A size: a whole number of some unit. Conversions to other units use powers of 1024 and
 * round down.
 */
@BeanDef(value = "Size")
public class Size extends Bean
{
    private long value;
    private SizeUnitType unit = SizeUnitType.BYTES;

    /**
     * A size of 0 bytes.
     */
    public Size()
    {
    }

    public Size(long value, SizeUnitType unit)
    {
        this.value = value;
        this.unit = unit;
    }

    @PropertyDef(value = "oracle_assistants_common_size_value")
    public long getValue()
    {
        return value;
    }

    public void setValue(long value)
    {
        this.value = value;
    }

    @PropertyDef(value = "oracle_assistants_common_size_unit")
    public SizeUnitType getUnit()
    {
        return unit;
    }

    public void setUnit(SizeUnitType unit)
    {
        this.unit = unit;
    }

    /**
     * Sets the value and the unit together.
     */
    public void setSizeValue(long value, SizeUnitType unit)
    {
        this.value = value;
        this.unit = unit;
    }

    /**
     * Parses a size as written in parameter files: a number with an optional unit letter
     * K, M, G or T (an optional trailing B is allowed, e.g. "100M", "2GB", "8192").
     *
     * @throws NumberFormatException if the text is not such a size
     */
    public void setSizeValueString(String text)
    {
        String s = text.trim().toUpperCase();
        if (s.length() > 1 && s.endsWith("B") && !Character.isDigit(s.charAt(s.length() - 2)))
        {
            s = s.substring(0, s.length() - 1);
        }
        SizeUnitType parsedUnit = SizeUnitType.BYTES;
        char last = s.isEmpty() ? '0' : s.charAt(s.length() - 1);
        switch (last)
        {
            case 'K':
                parsedUnit = SizeUnitType.KB;
                break;
            case 'M':
                parsedUnit = SizeUnitType.MB;
                break;
            case 'G':
                parsedUnit = SizeUnitType.GB;
                break;
            case 'T':
                parsedUnit = SizeUnitType.TB;
                break;
            default:
                break;
        }
        if (parsedUnit != SizeUnitType.BYTES)
        {
            s = s.substring(0, s.length() - 1).trim();
        }
        setSizeValue(Long.parseLong(s), parsedUnit);
    }

    public long getValueInBYTES()
    {
        return valueIn(SizeUnitType.BYTES);
    }

    public long getValueInKB()
    {
        return valueIn(SizeUnitType.KB);
    }

    public long getValueInMB()
    {
        return valueIn(SizeUnitType.MB);
    }

    public long getValueInGB()
    {
        return valueIn(SizeUnitType.GB);
    }

    /**
     * Converts the size to the target unit (each step is a factor of 1024), rounding down.
     */
    private long valueIn(SizeUnitType target)
    {
        SizeUnitType from = unit == null ? SizeUnitType.BYTES : unit;
        int steps = from.ordinal() - target.ordinal();
        long result = value;
        for (int i = 0; i < steps; i++)
        {
            result *= 1024;
        }
        for (int i = 0; i > steps; i--)
        {
            result /= 1024;
        }
        return result;
    }
}
