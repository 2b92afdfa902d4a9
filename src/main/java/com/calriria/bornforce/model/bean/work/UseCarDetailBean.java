/*
 * Holds a vehicle's plate number and type as two nullable Strings with plain getters and setters
 * and no validation.
 */
package com.calriria.bornforce.model.bean.work;

public class UseCarDetailBean {
    private String vehicleNumbers;/*（string, 可选): 车牌号 ,*/
    private String vehicleType;/*（string, 可选）: 车型*/

    public String getVehicleNumbers() {
        return vehicleNumbers;
    }

    public void setVehicleNumbers(String vehicleNumbers) {
        this.vehicleNumbers = vehicleNumbers;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
}
