package com.evtario.sportpesa.fundsmodule.data.models;

import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;

import java.util.List;

/**
 * A deposit method of the player service with its limits (Isle of Man): method id, provider
 * keyword, shown name, mobile network, limits, fee and the network submethods.
 */
public class DepositLimitIoM implements Fund {

    private String methodId;
    private String provider;
    private String methodNameIOM;
    private String network;
    private double minimumAmount;
    private double maximumAmount;
    private double feeAmount;
    private long feeType;
    private List<DepositLimitIoM> submethods;

    public DepositLimitIoM() {
    }

    /**
     * A copy of the method with the same id, provider, name, limits and fee; no submethods.
     */
    public DepositLimitIoM(DepositLimitIoM method) {
        this.methodId = method.methodId;
        this.provider = method.provider;
        this.methodNameIOM = method.methodNameIOM;
        this.network = method.network;
        this.minimumAmount = method.minimumAmount;
        this.maximumAmount = method.maximumAmount;
        this.feeAmount = method.feeAmount;
        this.feeType = method.feeType;
    }

    public String getMethodId() {
        return methodId;
    }

    @Override
    public String getProvider() {
        return provider;
    }

    /** The provider keyword, as the quick-deposit list names it. */
    public String getKeyword() {
        return provider;
    }

    public String getMethodNameIOM() {
        return methodNameIOM;
    }

    public void setMethodNameIOM(String methodNameIOM) {
        this.methodNameIOM = methodNameIOM;
    }

    public String getNetwork() {
        return network;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    @Override
    public double getMinimumAmount() {
        return minimumAmount;
    }

    @Override
    public void setMinimumAmount(double minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    @Override
    public double getMaximumAmount() {
        return maximumAmount;
    }

    @Override
    public void setMaximumAmount(double maximumAmount) {
        this.maximumAmount = maximumAmount;
    }

    public double getFeeAmount() {
        return feeAmount;
    }

    public long getFeeType() {
        return feeType;
    }

    public List<DepositLimitIoM> getSubmethods() {
        return submethods;
    }

    public void setSubmethods(List<DepositLimitIoM> submethods) {
        this.submethods = submethods;
    }
}
