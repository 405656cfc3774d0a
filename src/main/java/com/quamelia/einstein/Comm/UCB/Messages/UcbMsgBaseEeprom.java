/*
 * Encodes and decodes BASE_EEPROM messages that name a command, an EEPROM section and a text. For
 * sending, the text gets a trailing NUL before its length is taken. setObjectBytes then writes the
 * command, section and length bytes, followed by the text at one byte per character. For
 * receiving, the command and section bytes are mapped back through the nested enums, and the text
 * is taken from offset 4 to the end of the buffer.
 */
package com.quamelia.einstein.Comm.UCB.Messages;

import com.quamelia.einstein.Comm.NlsTransport;
import com.quamelia.einstein.Comm.UCB.UcbMessageIds;
import com.quamelia.einstein.Util.BytesUtil;

import java.util.Arrays;

public class UcbMsgBaseEeprom extends UcbMsg implements NlsTransport {
    public IdControlCommandTypes commandType;
    public EepromSectionConst section;
    public String text;

    public UcbMsgBaseEeprom(IdControlCommandTypes commandType, EepromSectionConst section, String text) {
        this.commandType = commandType;
        this.section = section;
        // The NUL is part of text from here on, so getSize and the length byte both count it; "AB"
        // is stored as three characters.
        this.text = text + "\0";
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public byte getRawId() {
        return UcbMessageIds.getByte(UcbMessageIds.BASE_EEPROM);
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public int getSize() {
        // Three header bytes, the text with its NUL, and one more byte, so "AB" gives 3 + 3 + 1 =
        // 7.
        return this.text.length() + 3 + 1;
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public void setObjectBytes(byte[] buf, int pos) {
        BytesUtil.encodeAsUint8(buf, this.commandType.getRaw(), pos);
        BytesUtil.encodeAsUint8(buf, this.section.getRaw(), pos + 1);
        BytesUtil.encodeAsUint8(buf, this.text.length(), pos + 2);
        int textPos = pos + 3;
        for (char ch : this.text.toCharArray()) {
            BytesUtil.encodeAsUint8(buf, ch, textPos);
            textPos++;
        }
    }

    public String toString() {
        new StringBuilder().append(this.commandType.name()).append("  ").append(this.section.name()).append(" ").append(this.text);
        return super.toString();
    }

    @Override // com.quamelia.einstein.Comm.NlsTransport
    public UcbMessageIds getMessageId() {
        return UcbMessageIds.BASE_EEPROM;
    }

    public UcbMsgBaseEeprom(byte[] buf) {
        try {
            // A byte with no matching command or section leaves that field null rather than
            // failing.
            this.commandType = IdControlCommandTypes.fromInt(BytesUtil.decodeUint8(buf, 0));
            this.section = EepromSectionConst.fromInt(BytesUtil.decodeUint8(buf, 1));
            // Bytes 2 and 3 are not read. The text starts at offset 4 and keeps any NUL it
            // carries.
            this.text = new String(Arrays.copyOfRange(buf, 4, buf.length));
        } catch (IndexOutOfBoundsException x) {
            // A short buffer sets error to 1; commandType, section or text may then stay null.
            this.cause = x.getCause();
            this.error = 1;
        }
    }

    public enum IdControlCommandTypes {
        IdEepromReadSectionId(0),
        IdEepromWriteSectionId(1),
        IdEepromTest(2),
        TotalIdEepromCommands(3);
        
        private int val;

        private IdControlCommandTypes(int x) {
            this.val = x;
        }

        public static IdControlCommandTypes fromInt(int x) {
            for (IdControlCommandTypes value : values()) {
                if (value.getRaw() == x) {
                    return value;
                }
            }
            return null;
        }

        public int getRaw() {
            return this.val;
        }
    }

    public enum EepromSectionConst {
        EEPROM_BASE_ID_PRD_SERIAL_NUM(0),
        /**
         * Each raw value is the previous one plus an offset, which gives 0, 30, 34, 38, 42 and 46
         * for the six constants.
         */
        EEPROM_BASE_ID_TYPE_NUM(EEPROM_BASE_ID_PRD_SERIAL_NUM.val + 30),
        EEPROM_BASE_ID_TYPE_VER(EEPROM_BASE_ID_TYPE_NUM.val + 4),
        EEPROM_BASE_ID_3(EEPROM_BASE_ID_TYPE_VER.val + 4),
        EEPROM_BASE_ID_4(EEPROM_BASE_ID_3.val + 4),
        NONE(EEPROM_BASE_ID_4.val + 4);
        
        private int val;

        private EepromSectionConst(int x) {
            this.val = x;
        }

        public int getRaw() {
            return this.val;
        }

        /**
         * Looks up by declaration position, so 0 gives EEPROM_BASE_ID_PRD_SERIAL_NUM. An unknown
         * position gives NONE, whereas fromInt returns null.
         */
        public static EepromSectionConst fromOrdinal(int x) {
            for (EepromSectionConst value : values()) {
                if (value.ordinal() == x) {
                    return value;
                }
            }
            return NONE;
        }

        public static EepromSectionConst fromInt(int x) {
            for (EepromSectionConst value : values()) {
                if (value.getRaw() == x) {
                    return value;
                }
            }
            return null;
        }
    }
}
