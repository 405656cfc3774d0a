/*
 * Describes one step of a program by interval type, interval state and the program interval it
 * belongs to, and packs those three values into three bytes in that order. Subclasses are expected
 * to override bound(), which normalizeBurnTargets applies to the max, min and target values before
 * forcing min <= target <= max and writing them back. clone() goes through the copy constructor,
 * so a subclass that does not override it gets a plain SubInterval.
 */
package com.quamelia.einstein.MIP2.DataTypes;

import com.quamelia.einstein.Console.Base.BytePack;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalState;
import com.quamelia.einstein.MIP2.Constants.NlsIntervalType;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalTimeTarget;
import com.quamelia.einstein.Util.BytesUtil;

public class SubInterval implements BytePack, Cloneable {


    public NlsIntervalType intervalType;
    public NlsIntervalState intervalState;
    public int mProgramInterval;



	public SubInterval(NlsIntervalType type, NlsIntervalState state, int interval) {
		intervalType = type;
		intervalState = state;
        mProgramInterval = interval;
	}



    /**
     * 복사 생성자.
     * @param copyOfSubInterval - 사본을 생성할 객체
     */
    public SubInterval(SubInterval copyOfSubInterval) {
        this(copyOfSubInterval.intervalType, copyOfSubInterval.intervalState, copyOfSubInterval.mProgramInterval);
    }

    /**
     * 하위 클래스에서 오버라이드해야 한다.
     * @param inputValue
     * @return 제한된 값 (기본 구현은 예외를 던진다)
     */
	protected double bound(double inputValue){
        // The base version always throws, so normalizeBurnTargets only works in a subclass that
        // overrides this method.
        throw new RuntimeException("bound not implemented in derived class. Must specify Max and Min outputs for a product");
    }


    /**
     * 두개의 SubInterval 객체를 비교한다.
     * @param object - 비교할 객체
     * @return 타입, 상태, 인터벌이 모두 같으면 true, 아니면 false를 return.
     */
    @Override
    public boolean equals(Object object){
		if(!(object instanceof SubInterval)){
			return false;
		}

		SubInterval other = (SubInterval) object; 
		// True only when type, state and interval number all match.
		return (!(this.intervalType != other.intervalType || this.intervalState != other.intervalState || this.mProgramInterval != other.mProgramInterval));
	}

    public NlsIntervalState getIntervalState() {
        return intervalState;
    }

    /**
     * 클래스 사이즈를 return 한다.
     * @return 클래스 필드 타입 합계
     */
    public int getSize() {
        // One byte each for type, state and interval, matching what setObjectBytes writes.
        return 3;
    }

    public int getSubIntervalTimeInSeconds(){
        // The base class reports no duration.
        return 0;
    }

    /**
     * @brief 버닝 목표값을 제한하고 최소 <= 목표 <= 최대가 되도록 맞춘다.
     * @param program
      */
	protected void normalizeBurnTargets(SubIntervalTimeTarget program){
		
		double scaledOutputMax = bound(program.getBurnTargetMax());
		double scaledOutputMin = bound(program.getBurnTargetMin());
		double scaledTarget    = bound(program.getBurnTarget());
		
		// Example: bounded max 5, min 8, target 6 sets max to 8 and target to 8, so all three end
		// at 8.
		if(scaledOutputMax < scaledOutputMin){
			scaledOutputMax = scaledOutputMin;
			scaledTarget    = scaledOutputMax; //set to a good value
		}
		else if(scaledOutputMax == scaledOutputMin){
			scaledTarget    = scaledOutputMax;
		}
		
		// Example: max 10, min 2, target 12 clamps the target to 10; a target below min instead
		// lowers min to the target.
		if(scaledOutputMax < scaledTarget){
			scaledTarget = scaledOutputMax;
		}

		if(scaledOutputMin > scaledTarget){
			scaledOutputMin = scaledTarget;
		}		
		
		program.setBurnTarget(    scaledTarget);
		program.setBurnTargetMax( scaledOutputMax);
		program.setBurnTargetMin( scaledOutputMin);		
	}



    public void setObjectBytes(byte[] buffer, int startIndex) {
        int currentIndex = startIndex;
        currentIndex += BytesUtil.encodeAsUint8(buffer, intervalType.getRaw(), currentIndex);
        currentIndex += BytesUtil.encodeAsUint8(buffer, intervalState.getRaw(), currentIndex);
        // The interval number takes the third byte; the returned width is not needed since nothing
        // follows.
        BytesUtil.encodeAsUint8(buffer, mProgramInterval, currentIndex);
    }

    public String toString() {

        return  String.format("\t SUB-INTERVAL ") +
                String.format("state: %s ",    intervalState.name()) +
                String.format("type: %s ",     intervalType.name()) +
                String.format("interval: %2d ",mProgramInterval);
    }

    @Override
    protected SubInterval clone() {
        return new SubInterval(this);
    }
}
