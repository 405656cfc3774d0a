/*
 * Mutable holder for one user's index, body weight, unit system and whether BLE heart-rate
 * scanning is on. The no-argument constructor defaults to user 0, imperial units and weight 150,
 * and the three-argument constructor leaves scanning off.
 */
package com.quamelia.einstein.MIP2.DataTypes;

import com.quamelia.einstein.MIP2.Constants.NlsUnits;

public class UserData {

	public int userIndex;
	public float weight;	
	public NlsUnits units;
	public boolean enableBleHeartRateScan;

    public UserData() {
        userIndex = 0;
        units = NlsUnits.NLS_IMPERIAL;
        weight = 150;
        enableBleHeartRateScan = false;
    }
	
	public UserData(int userIndexIn, NlsUnits unitsIn, float weightIn) {
		userIndex = userIndexIn;
		units = unitsIn;
		weight = weightIn;		
		enableBleHeartRateScan = false;
	}

	public UserData(int userIndexIn, NlsUnits unitsIn, float weightIn, boolean enableBleHeartRateScanIn) {
		userIndex = userIndexIn;
		units = unitsIn;
		weight = weightIn;		
		enableBleHeartRateScan = enableBleHeartRateScanIn;
	}
	
	
	public NlsUnits getUnits() {
		return units;
	}
	public int getUserIndex() {
		return userIndex;
	}
	public float getWeight() {
		return weight;
	}
	public void setUnits(NlsUnits units) {
		this.units = units;
	}
	public void setUserIndex(int userIndex) {
		this.userIndex = userIndex;
	}
	public void setWeight(float weight) {
		this.weight = weight;
	}

    public String toString() {
        String userString = "**** User Data ****" + System.lineSeparator();
        
        // The scan flag prints as 1 or 0, and the weight prints with six decimal places, the
        // default for %f.
        userString += String.format("user: %d\r\nunits: %s\r\nweight: %f\r\nBLE hr enabled:: %d\n",
                userIndex,
                units.name(),
                weight,
                enableBleHeartRateScan ? 1 : 0);
        
        return userString;
    }
}
