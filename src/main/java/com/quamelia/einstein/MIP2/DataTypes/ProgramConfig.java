package com.quamelia.einstein.MIP2.DataTypes;

import android.util.Log;

import com.quamelia.einstein.Comm.MessageIds;
import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.MIP2.Constants.NlsOriginator;
import com.quamelia.einstein.MIP2.Constants.NlsProgramType;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalCalorie;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalTime;
import com.quamelia.einstein.MIP2.Interfaces.SubIntervalTimeTarget;
import com.quamelia.einstein.Util.BytesUtil;

import java.util.ArrayList;

/**
 * @param <T> 서브 인터벌 타입
 * @brief 프로그램 설정과 서브 인터벌 목록을 보유하고 바이트로 전송한다.
 */

public abstract class ProgramConfig<T extends SubInterval> implements
        NlsTransport,
        Cloneable {

    //application variables
    protected double mTotalCal = 0;
    protected int mTotalTime = 0;

    //Actual stuff we will send.... These can stand by themselves
    public final NlsProgramType mProgramType;
    protected int mProgramId;
    public final boolean mEditable;
    public final boolean mExecutable;
    public final NlsOriginator mOriginator;



    public ArrayList<T> mSubIntervals;


    /**
     * @brief 서브 인터벌의 총 칼로리를 계산한다.
     * @return 합계 리턴
     */
    private double calcTotalCalories() {
        // Every sub interval is cast to SubIntervalCalorie, so a list holding any other type
        // throws ClassCastException.
        double total = 0.0;

        int size = mSubIntervals.size();
        for (int i = 0; i < size; i++) {
            SubIntervalCalorie sub = (SubIntervalCalorie) mSubIntervals.get(i);

            total+= sub.getCalorieTarget();
        }

        return total;
    }


    /**
     * @brief 서브 인터벌의 총 시간을 계산한다.
     * @return 시간 합계 return
     */
    private int calcTotalTimeInSeconds() {
        int total = 0;

        int size = mSubIntervals.size();
        for (int i = 0; i < size; i++) {
            // Only time-based sub intervals count toward the total; other types add nothing.
            SubInterval sub = mSubIntervals.get(i);

            //TODO : FIXME: Consider if the sub intervals cast could happen in a better
            //  way. Maybe some kind of function to do this for the user.
            //  Maybe change the underlying type to SUBINTERVALTIME so that it does
            //  not need to be cast
            if(sub instanceof SubIntervalTime){
                total+= ((SubIntervalTime) sub).getTimeInSeconds();
            }
            else  if(sub instanceof SubIntervalTimeTarget){
                total+= ((SubIntervalTimeTarget) sub).getTimeInSeconds();
            }
            else{
                continue;
            }
        }

        return total;
    }



    /**
     * @param copy 복사할 설정
     * @brief 서브 인터벌은 각각 복제하여 복사한다.
     */
    protected ProgramConfig(ProgramConfig<T> copy) {
        // Each sub interval is cloned so editing the copy never changes the source configuration;
        // the calorie and time totals are not copied.
        mProgramId = copy.mProgramId;
        mProgramType = copy.mProgramType;
        mEditable = copy.mEditable;
        mExecutable = copy.mExecutable;
        mOriginator = copy.mOriginator;
        mSubIntervals = new ArrayList<T>();

        for (T t : copy.mSubIntervals) {
            mSubIntervals.add((T) t.clone());
        }

        //todo add calorie total and time total?
    }


    public ProgramConfig(int unprogrammedProgramId, NlsProgramType programType,
                            boolean editable, boolean executable, ArrayList<? extends SubInterval> subIntervals,
                            NlsOriginator origin) {
        mProgramId = unprogrammedProgramId;
        mProgramType = programType;
        mEditable = editable;
        mExecutable = executable;
        mSubIntervals = new ArrayList<T>();

        // The list may hold any SubInterval type; each clone is cast to T unchecked, so a wrong
        // type only fails later when an element is used as T.
        for (SubInterval p : subIntervals) {
            mSubIntervals.add((T) p.clone());
        }
        mOriginator = origin;

    }

    public SubInterval popSubInterval() {
        // Throws IndexOutOfBoundsException when no sub intervals remain.
        return mSubIntervals.remove(0);
    }

    /**
     * Returns the highest mProgramInterval among the sub intervals, or 0 when the list is empty.
     */
    public int getIntervalCount() {
        int count = 0;
        for (T p : mSubIntervals) {

            if (count < p.mProgramInterval) {
                count = p.mProgramInterval;
            }

        }
        return (int) count;
    }

    //clone for Base
    abstract public ProgramConfig<T> clone();

    public double getTotalCalorieGoal() {
        return mTotalCal;
    }


    public int getTotalIntervalTimeInSeconds() {
        return calcTotalTimeInSeconds();
    }

    @Override
    public MessageIds getMessageId() {
        return MessageIds.MSG_PROGRAM_CONFIG_DATA;
    }



    public Object getProgramId() {
        return mProgramId;
    }

    public String getProgramName() {
        return "base name";
    }

    @Override
    public int getSize() {
        // Seven header bytes plus each sub interval's own size. Example: 4 sub
        // intervals of 3 bytes give 7 + 12 = 19.
        int size = 7;
        for (T sub : mSubIntervals) {
            size += sub.getSize();
        }
        return size;

    }

    @Override
    public byte getRawId() {
        return MessageIds.getByte(MessageIds.MSG_PROGRAM_CONFIG_DATA);
    }

    @Override
    public void setObjectBytes(byte[] buffer, int startIndex) {
        // Wire layout: id, type, originator, editable and executable as one byte each, then a
        // two-byte count, then each sub interval in order. The id and enum ordinals must fit in
        // one byte.
        int currentIndex = startIndex;

        currentIndex += BytesUtil.encodeAsUint8(buffer, mProgramId, currentIndex);
        currentIndex += BytesUtil.encodeAsUint8(buffer, mProgramType.ordinal(), currentIndex);
        currentIndex += BytesUtil.encodeAsUint8(buffer, mOriginator.ordinal(), currentIndex);
        currentIndex += BytesUtil.encodeAsUint8(buffer, mEditable ? 1 : 0, currentIndex);
        currentIndex += BytesUtil.encodeAsUint8(buffer, mExecutable ? 1 : 0, currentIndex);

        currentIndex += BytesUtil.encodeAsUint16(buffer, (int) mSubIntervals.size(), currentIndex);
        for (T program : mSubIntervals) {
            Log.e("**", program.getClass().getSimpleName());

            // The offset advances by each sub interval's own size, as getSize() counts it.
            program.setObjectBytes(buffer, currentIndex);
            currentIndex += program.getSize();
        }
    }

    /**
     * @brief 서브 인터벌 목록을 SubInterval 리스트로 반환한다.
     */
    public ArrayList<SubInterval> subIntervals() {
        // Returns the same list, not a copy, so adding a non-T element through it breaks the typed
        // list.
        @SuppressWarnings("unchecked")
                ArrayList<SubInterval> casted =  (ArrayList<SubInterval>)(Object) mSubIntervals;

        return casted;


    }
}
