package com.quamelia.einstein.Util;

/**
 * This can be implemented by an data type that can be saved or printed as a CSV.
 */
public interface CsvAble {
    /**
     * This is the data that is transfered to the CSV file.
     * NOTE: The CSV file reader expects that all the data be in single line with no CR or LF inside the string.
     * Not adhering to this requirement will create erroneous representions of the data in the CSV file.
     * @return The data as a CSV text.
     */
    public String getCsvData();

    /**
     * This is the header for the CSV file.
     * NOTE: The CSV file reader expects that all the data be in single line with no CR or LF inside the string.
     * Not adhering to this requirement will create erroneous representions of the data in the CSV file.
     * @return The constructed header
     */
    public String getXlsxHeader();

    /**
     * This is the Asset Manager file data.
     * NOTE: The CSV file reader expects that all the data be in single line with no CR or LF inside the string.
     * Not adhering to this requirement will create erroneous representions of the data in the CSV file.
     * @return The data as a CSV text
     */
    public String getAssetManagerData();

    /**
     * This is the header for the AssetManager CSV file.
     * NOTE: The CSV file reader expects that all the data be in single line with no CR or LF inside the string.
     * Not adhering to this requirement will create erroneous representions of the data in the CSV file.
     * @return The constructed header
     */
    public String getAssetManagerHeader();
}
