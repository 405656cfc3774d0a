package com.quamelia.einstein.Util;

/**
* Implementation of a very simple Average class that can be used to calculate simple averages.
* It only supports time series data of the types of Double, Integer, Float, or Long.
* Java has no common numeric base type supporting arithmetic, so the four supported types are handled explicitly.
* @param <T> is a generic class object representing the type of average that we want. The value passed to the constructor will
* determine the class type of T. The only supported T class types are: Double, Integer, Float, or Long. An exception will be thrown
* if an incorrect T is provided.
*/
public class Average<T> {
  /** Total value of all samples across time */
  private T mTotalValue;
  /** Total number of samples that have been already added. */
  private int mTotalSamples;

  /**
    * Default Constructor used for creating the Average class.
    * @param initialValue is the initial sample value. This value is used to determine the type
    * of time series data that is being averaged.
    * @throws RuntimeException is thrown if T is not of type Double, Integer, Float, or Long.
    */
    public Average(T initialValue)
    {
      // The initial value starts the running total without counting as a sample, so the first
      // addSample adds to it.
      mTotalValue = initialValue;
      mTotalSamples = 0;
      if (initialValue.getClass() == Integer.class || initialValue.getClass() == Double.class || initialValue.getClass() == Float.class || initialValue.getClass() == Long.class) {
        // supported type, nothing to do
      } else {
        // unsupported type
        throw new RuntimeException("The Average Class only supports Double, Integer, Float, or Long ");
      }
    }


  /**
  * Method used to add a sample value to the average.
  * @param sample is the value to be used in the summing.
  */
  public Average addSample(T sample) {
    // The count rises before the type check, so it still grows even if no branch matches.
    mTotalSamples++;

    if (mTotalValue instanceof Integer) {
      // Integer and Long sums wrap silently on overflow; Float and Double lose precision instead.
      mTotalValue = (T) Integer.valueOf((Integer)sample + (Integer)mTotalValue);
    } else if (mTotalValue instanceof Float) {
      mTotalValue = (T) Float.valueOf((Float)sample + (Float)mTotalValue);
    } else if (mTotalValue instanceof Double) {
      mTotalValue = (T) Double.valueOf((Double)sample + (Double)mTotalValue);
    } else if (mTotalValue instanceof Long) {
      mTotalValue = (T) Long.valueOf((Long)sample + (Long)mTotalValue);
    }

    return this;
  }

  /**
  * Method used zero the average value and the total samples.
  * This is useful if the same Average object is going to be reused again for a different period or window.
  */
  public Average clear() {
      // The zero keeps the boxed type of the running total, since later branches dispatch on it.
      mTotalSamples = 0;
      if (mTotalValue instanceof Integer) {
        mTotalValue = (T) Integer.valueOf(0);
      } else if (mTotalValue instanceof Float) {
        mTotalValue = (T) Float.valueOf(0);
      } else if (mTotalValue instanceof Double) {
        mTotalValue = (T) Double.valueOf(0);
      } else if (mTotalValue instanceof Long) {
        mTotalValue = (T) Long.valueOf(0L);
      }
      return this;
  }

  /**
  * Method used to retrieve the most current average value.
  * @return the current average as a double data type.
  */
  public Double getAverage() {

    // With no samples the divisor is zero, giving NaN or Infinity rather than an exception.
    if (mTotalValue instanceof Integer) {
        // Multiplying by 1d forces floating-point division, e.g. 7 / (2 * 1d) = 3.5 instead of 3.
        return ((Integer) mTotalValue) / (mTotalSamples * 1d);
    } else if (mTotalValue instanceof Float) {
        // Float division happens in float precision before widening to Double.
        return Double.valueOf(((Float) mTotalValue) / mTotalSamples);
    } else if (mTotalValue instanceof Double) {
        return ((Double) mTotalValue) / (mTotalSamples * 1d);
    } else {
        // we must be a Long object then
        return ((Long) mTotalValue) / (mTotalSamples * 1d);
    }
  }

  /**
  * Method used to retrieve how many sample points that have been summed up by the method.
  * @return the current sample count.
  */
  public int getSampleCount() {
    return mTotalSamples;
  }

}
