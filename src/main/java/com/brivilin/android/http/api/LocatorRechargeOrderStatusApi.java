/*
 * Polls the status of a payment order by its order number, sending order_sn and userId. The reply
 * is a Serializable Bean with the echoed order number, pay type, an int paystate, an int paytime,
 * a transaction id and an int flow_status.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

public class LocatorRechargeOrderStatusApi implements IRequestApi{

    @HttpRename("order_sn")
    private String orderSn;
    @HttpRename("userId")
    private Long userId;

    /**
     * Returns this for chaining; orderSn is stored as given, including null or empty.
     */
    public LocatorRechargeOrderStatusApi setArguments(String orderSn, long userId){
        this.orderSn = orderSn;
        this.userId = userId;

        return this;
    }

    @Override
    public String getApi() {
        return "/api/hangtag/Floworder/status";
    }

    /**
     * paystate, paytime and flow_status are ints, so a reply that leaves them out reads as 0,
     * which is indistinguishable from an explicit 0.
     */
    public static final class Bean implements Serializable {
        private String order_sn;
        private String paytype;
        private int paystate;
        /**
         * paytime is a 32-bit int, so the reply value must fit in int range to bind.
         */
        private int paytime;
        /**
         * transactionid stays null when the reply has no such key.
         */
        private String transactionid;
        private int flow_status;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public int getPaystate() {
            return paystate;
        }

        public void setPaystate(int paystate) {
            this.paystate = paystate;
        }

        public int getPaytime() {
            return paytime;
        }

        public void setPaytime(int paytime) {
            this.paytime = paytime;
        }

        public String getTransactionid() {
            return transactionid;
        }

        public void setTransactionid(String transactionid) {
            this.transactionid = transactionid;
        }

        public int getFlow_status() {
            return flow_status;
        }

        public void setFlow_status(int flow_status) {
            this.flow_status = flow_status;
        }
    }
}
