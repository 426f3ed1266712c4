/*
 * Asks for one pet's data of today for the record kind in type. The Bean gives a total for the
 * day, a per-device breakdown and chart data. Each device has its own total and timed rows. The
 * adapter toggles each device's phone-only expand flag to show or hide its rows.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import java.util.List;

/**
 * One pet's data of today for one kind of record, with a total, the devices that recorded it and
 * the points of the chart.
 */
public class PetCardTodayDataApi implements IRequestApi {

    @HttpRename("petId")
    private int petId;
    /**
     * Boxed, but setArguments only takes a primitive long, so after that call it is never null.
     */
    @HttpRename("userId")
    private Long userId;
    /**
     * Chooses which kind of record the reply covers.
     */
    @HttpRename("type")
    private int type;

    @Override
    public String getApi() {
        return ApiConstants.PETS_CARD_TODAY_DATA;
    }

    /**
     * Arguments go pet, user, record kind; returns this for chaining.
     */
    public PetCardTodayDataApi setArguments(int petId, long userId, int type) {
        this.petId = petId;
        this.userId = userId;
        this.type = type;
        return this;
    }

    public static final class Bean {
        /**
         * The day's total over all devices, next to each device's own total.
         */
        private int total;
        private List<DeviceDTO> device;
        /**
         * The chart comes as two lists, time labels as strings and values as floats.
         */
        private List<String> k_line_time;
        private List<Float> k_line_value;

        public int getTotal() {
            return total;
        }

        public List<DeviceDTO> getDevice() {
            return device;
        }

        public List<String> getK_line_time() {
            return k_line_time;
        }

        public List<Float> getK_line_value() {
            return k_line_value;
        }

        /**
         * One device's share of the day: its name, its total and the rows behind it.
         */
        public static final class DeviceDTO {
            private String name;
            private int total;
            private List<ListDTO> list;
            /**
             * Kept on the phone only: whether the adapter shows this device's rows.
             */
            private transient boolean expand;

            public String getName() {
                return name;
            }

            public int getTotal() {
                return total;
            }

            public List<ListDTO> getList() {
                return list;
            }

            /**
             * Starts false, so each device in a new reply shows collapsed until setExpand(true) is
             * called.
             */
            public boolean isExpand() {
                return expand;
            }

            public void setExpand(boolean expand) {
                this.expand = expand;
            }

            /**
             * One recorded event of a device, with its time, value, how long the pet stayed and
             * the pet's weight.
             */
            public static final class ListDTO {
                private String time;
                private int value;
                private int residenceTime;
                private int petWeight;

                public String getTime() {
                    return time;
                }

                public int getValue() {
                    return value;
                }

                public int getResidenceTime() {
                    return residenceTime;
                }

                public int getPetWeight() {
                    return petWeight;
                }
            }
        }
    }
}
