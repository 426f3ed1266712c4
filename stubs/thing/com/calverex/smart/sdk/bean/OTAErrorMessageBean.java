/* Stand-in for the Thing IoT SDK: the text of a failed upgrade. */
package com.calverex.smart.sdk.bean;

public class OTAErrorMessageBean {
    public String text;

    public String getText() {
        return text;
    }
}
