/* Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components): the key of a chart's
 * series. The stand-in draws none. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
