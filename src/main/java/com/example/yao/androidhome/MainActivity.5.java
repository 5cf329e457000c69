package com.example.yao.androidhome;

import android.os.Message;
import android.support.v7.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    private byte  frameHead1    = 0;
    private byte  frameHead2    = 0;
    private byte  frameAllLength = 0;
    private byte  frameNetFlag1 = 0, frameNetFlag2 = 0, frameNetFlag3 = 0, frameNetFlag4 = 0;
    private byte  frameNetFlag5 = 0, frameNetFlag6 = 0, frameNetFlag7 = 0, frameNetFlag8 = 0;
    private byte  frameControlFlag1 = 0, frameControlFlag2 = 0;
    private byte  frameIP1 = 0, frameIP2 = 0, frameIP3 = 0, frameIP4 = 0;
    private byte  frameModuleInfo = 0, frameBasicLength = 0;
    private byte  frameWifiModuleType = 0, frameModuleFlag = 0;
    private byte  frameVersion1 = 0, frameVersion2 = 0, frameVersion3 = 0;
    private byte  frameMAC1 = 0, frameMAC2 = 0, frameMAC3 = 0, frameMAC4 = 0, frameMAC5 = 0, frameMAC6 = 0;
    private byte  frameBasicType = 0, frameBasicModel = 0, frameBasicArea = 0, frameBasicID = 0;
    private byte  frameAnotherName1 = 0, frameAnotherName2 = 0, frameAnotherName3 = 0, frameAnotherName4 = 0, frameAnotherName5 = 0;
    private byte  frameSpare1 = 0, frameSpare2 = 0, frameSpare3 = 0, frameSpare4 = 0, frameSpare5 = 0;
    private byte  frameType = 0, frameOrder = 0, frameID = 0, frameKey = 0, frameSum = 0;
    private byte  frameDim = 0;
    private byte  frameRelType = 0, frameRelID = 0, frameRelKey = 0;
    private byte  frameState1 = 0, frameState2 = 0, frameState3 = 0, frameState4 = 0;
    private byte  frameState5 = 0, frameState6 = 0, frameState7 = 0;
    private byte  frameDestroyType = 0;
    private byte  frameSceType = 0, frameSceID2 = 0, frameSceID1 = 0, frameSceID0 = 0, frameSceKey = 0;
    private byte  frameTempID1 = 0, frameTempID0 = 0, frameTempWorkMode = 0, frameTempLockMode = 0;
    private byte  frameTempWindMode = 0, frameTempSetTemp = 0, frameTempCurrentTemp = 0, frameTempValve = 0;
    private byte  frameRayLength = 0, frameRayModel = 0, frameRayReBackState = 0;
    private byte  frameRayObligate1 = 0, frameRayObligate2 = 0;
    private byte  frameRayIndex1 = 0, frameRayIndex0 = 0;

    // Parses the UDP frames collected in MyGlobal.buf_udp: fills the frame header fields and
    // dispatches each sub-message of the data area to the matching device update method.
    private void dealUDP(Message msg) {

        int idx;

        // Incoming bytes are added to the shared buf_udp, so a frame split over several messages
        // is put back together across calls.
        for (idx = 0; idx < ((byte[]) msg.obj).length; idx++) {
            MyGlobal.buf_udp.add(((byte[]) msg.obj)[idx]);
        }

        // Three bytes are the least needed to check both head bytes and read the length byte.
        while (MyGlobal.buf_udp.size() >= 3) {
            idx = 0;
            initFlag();
            //判断头0和头1
            if (MyGlobal.buf_udp.get(idx) != (byte) (0xF2) || MyGlobal.buf_udp.get(1) != (byte) (0xC0)) {
                // Dropping one byte at a time lets the scan find a head that starts at any offset.
                MyGlobal.buf_udp.remove(0);
                continue;
            }
            int protocolLen;
            //判断数据区长度
            protocolLen = (MyGlobal.buf_udp.get(2) >= 0 ? (int) MyGlobal.buf_udp.get(2) : MyGlobal.buf_udp.get(2) + 256) + 5;
            // The total frame size is the unsigned length byte at index 2 plus 5. A length byte of
            // 0x29 (41) gives 46 bytes, the smallest frame accepted below. A byte of 0xFF is read
            // as -1 + 256 = 255, giving 260 bytes.
            if (MyGlobal.buf_udp.size() < protocolLen) {
                // The frame is not complete yet. Returning keeps the buffered bytes, so the next
                // call appends more data and parses again from the same head.
                return;
            }
            // The checksum is the plain int sum of every byte before the last two, each read as
            // unsigned. It is compared with the last two bytes read as a big-endian 16-bit value.
            // For example, a byte sum of 0x1234 must end in 0x12 0x34.
            int sum = 0, Sum = 0, Sun = 0;
            for (idx = 0; idx < protocolLen - 2; idx++) {
                sum += MyGlobal.buf_udp.get(idx) >= 0 ? (int) MyGlobal.buf_udp.get(idx) : MyGlobal.buf_udp.get(idx) + 256;
            }
            Sum = (MyGlobal.buf_udp.get(protocolLen - 2) >= 0 ? (int) MyGlobal.buf_udp.get(protocolLen - 2) : MyGlobal.buf_udp.get(protocolLen - 2) + 256) << 8;
            Sun = MyGlobal.buf_udp.get(protocolLen - 1) >= 0 ? (int) MyGlobal.buf_udp.get(protocolLen - 1) : MyGlobal.buf_udp.get(protocolLen - 1) + 256;
            // On a checksum mismatch only one byte is dropped, not the whole frame. The head
            // search then restarts one position later, so a real frame hidden inside the bad data
            // can still be found.
            if (sum != Sum + Sun) {
                MyGlobal.buf_udp.remove(0);
                continue;
            }
            // A frame needs 44 header bytes plus the 2 checksum bytes. Anything shorter would make
            // the fixed reads below go past the frame.
            if (protocolLen < 46) {
                MyGlobal.buf_udp.remove(0);
                continue;
            }
            // Byte 17 must be 0xFE. Any other value is treated like a false head and only one byte
            // is skipped.
            if (MyGlobal.buf_udp.get(17) != (byte) (0xFE)) {
                MyGlobal.buf_udp.remove(0);
                continue;
            }
            //定义帧头
            frameHead1 = MyGlobal.buf_udp.get(0);
            frameHead2 = MyGlobal.buf_udp.get(1);
            frameAllLength = MyGlobal.buf_udp.get(2);
            //定义网络标志
            frameNetFlag1 = MyGlobal.buf_udp.get(3);
            frameNetFlag2 = MyGlobal.buf_udp.get(4);
            frameNetFlag3 = MyGlobal.buf_udp.get(5);
            frameNetFlag4 = MyGlobal.buf_udp.get(6);
            frameNetFlag5 = MyGlobal.buf_udp.get(7);
            frameNetFlag6 = MyGlobal.buf_udp.get(8);
            frameNetFlag7 = MyGlobal.buf_udp.get(9);
            frameNetFlag8 = MyGlobal.buf_udp.get(10);
            //定义控制标志
            frameControlFlag1 = MyGlobal.buf_udp.get(11);
            frameControlFlag2 = MyGlobal.buf_udp.get(12);
            //定义IP
            frameIP1 = MyGlobal.buf_udp.get(13);
            frameIP2 = MyGlobal.buf_udp.get(14);
            frameIP3 = MyGlobal.buf_udp.get(15);
            frameIP4 = MyGlobal.buf_udp.get(16);
            //定义模组信息
            frameModuleInfo = MyGlobal.buf_udp.get(17);
            frameBasicLength = MyGlobal.buf_udp.get(18);
            frameWifiModuleType = MyGlobal.buf_udp.get(19);
            frameModuleFlag = MyGlobal.buf_udp.get(20);
            frameVersion1 = MyGlobal.buf_udp.get(21);
            frameVersion2 = MyGlobal.buf_udp.get(22);
            frameVersion3 = MyGlobal.buf_udp.get(23);
            //定义MAC地址
            frameMAC1 = MyGlobal.buf_udp.get(24);
            frameMAC2 = MyGlobal.buf_udp.get(25);
            frameMAC3 = MyGlobal.buf_udp.get(26);
            frameMAC4 = MyGlobal.buf_udp.get(27);
            frameMAC5 = MyGlobal.buf_udp.get(28);
            frameMAC6 = MyGlobal.buf_udp.get(29);
            //定义用户ID
            frameBasicType = MyGlobal.buf_udp.get(30);
            frameBasicModel = MyGlobal.buf_udp.get(31);
            frameBasicArea = MyGlobal.buf_udp.get(32);
            frameBasicID = MyGlobal.buf_udp.get(33);
            //定义别名
            frameAnotherName1 = MyGlobal.buf_udp.get(34);
            frameAnotherName2 = MyGlobal.buf_udp.get(35);
            frameAnotherName3 = MyGlobal.buf_udp.get(36);
            frameAnotherName4 = MyGlobal.buf_udp.get(37);
            frameAnotherName5 = MyGlobal.buf_udp.get(38);
            //定义备用
            frameSpare1 = MyGlobal.buf_udp.get(39);
            frameSpare2 = MyGlobal.buf_udp.get(40);
            frameSpare3 = MyGlobal.buf_udp.get(41);
            frameSpare4 = MyGlobal.buf_udp.get(42);
            frameSpare5 = MyGlobal.buf_udp.get(43);
            //数据区长度
            int datalenX = protocolLen - 46;
            // The data area is whatever lies between the 44-byte header and the 2-byte checksum. A
            // frame of exactly 46 bytes has an empty data area and skips straight to removing the
            // frame.
            if (datalenX != 0) {
                int startX = 44;
                int endX = startX + datalenX;
                for (idx = startX; idx < endX; idx++) {
                    // subBuf_udp is shared and is not cleared here. Bytes left over from an
                    // earlier frame's data area sit in front of this frame's bytes and are parsed
                    // together with them.
                    MyGlobal.subBuf_udp.add(MyGlobal.buf_udp.get(idx));
                }
                // Each sub-message has this layout: byte 0 holds the number of bytes that follow
                // it, byte 1 is the device type and byte 2 is the order. A count of 0x04 means a
                // 5-byte message, 0x07 means 8 bytes, 0x0A means 11 bytes. Fewer than 5 bytes are
                // left for the next frame.
                while (MyGlobal.subBuf_udp.size() >= 5) {
                    idx = 0;
                    // idx is reset because the checksum and removal loops below reuse it and leave
                    // it past 0. Every read in this pass is relative to index 0.
                    subInitFlag();
                    //容错帧判断
                    if (MyGlobal.subBuf_udp.get(idx + 1) == (byte) (0x11)) {
                        // Orders other than 0x01, 0x02, 0x03, 0xC3, 0x05, 0xC5 and 0x04 are
                        // rejected here, so every later branch in this block can rely on one of
                        // them.
                        if (MyGlobal.subBuf_udp.get(idx + 2) != (byte) (0x01) && MyGlobal.subBuf_udp.get(idx + 2) != (byte) (0x02)
                                && MyGlobal.subBuf_udp.get(idx + 2) != (byte) (0x03) && MyGlobal.subBuf_udp.get(idx + 2) != (byte) (0xC3)
                                && MyGlobal.subBuf_udp.get(idx + 2) != (byte) (0x05) && MyGlobal.subBuf_udp.get(idx + 2) != (byte) (0xC5)
                                && MyGlobal.subBuf_udp.get(idx + 2) != (byte) (0x04)
                                ) {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x01)) {
                            if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                // No size check is needed for a 5-byte message, because the loop
                                // condition already guarantees at least 5 bytes.
                                frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                // The sub-message sum covers bytes 1 up to the end, leaving out
                                // the count byte, and is cut to its low 8 bits. It is handed on to
                                // the update method, not checked here.
                                sum = 0;
                                for (idx = 1; idx < 5; idx++) {
                                    sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                }
                                frameSum = (byte) sum;
                                Update_Close_Light(frameType, frameOrder, frameID, frameKey, frameSum);
                                // The whole message is consumed so that the next pass starts at
                                // the following count byte.
                                for (idx = 0; idx < 5; idx++) {
                                    MyGlobal.subBuf_udp.remove(0);
                                }
                                continue;
                            } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                // When the buffer is shorter than the count byte promises, one
                                // byte is dropped instead of waiting for more data. A message
                                // split across two frames is therefore lost.
                                if (MyGlobal.subBuf_udp.size() < 8) {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                                frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                sum = 0;
                                for (idx = 1; idx < 8; idx++) {
                                    sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                }
                                frameSum = (byte) sum;
                                Update_Close_Light(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                for (idx = 0; idx < 8; idx++) {
                                    MyGlobal.subBuf_udp.remove(0);
                                }
                                continue;
                            } else {
                                MyGlobal.subBuf_udp.remove(0);
                                continue;
                            }
                        } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x02)) {
                            if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                sum = 0;
                                for (idx = 1; idx < 5; idx++) {
                                    sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                }
                                frameSum = (byte) sum;
                                Update_Open_Light(frameType, frameOrder, frameID, frameKey, frameSum);
                                for (idx = 0; idx < 5; idx++) {
                                    MyGlobal.subBuf_udp.remove(0);
                                }
                                continue;
                            } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                if (MyGlobal.subBuf_udp.size() < 8) {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                                frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                sum = 0;
                                for (idx = 1; idx < 8; idx++) {
                                    sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                }
                                frameSum = (byte) sum;
                                Update_Open_Light(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                for (idx = 0; idx < 8; idx++) {
                                    MyGlobal.subBuf_udp.remove(0);
                                }
                                continue;
                            } else {
                                MyGlobal.subBuf_udp.remove(0);
                                continue;
                            }
                        } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC3)) {
                            // State messages (order 0x03 or 0xC3) carry two state bytes after the
                            // ID and need 6 bytes in total.
                            if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x05)) {
                                if (MyGlobal.subBuf_udp.size() < 6) {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                                frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                sum = 0;
                                for (idx = 1; idx < 6; idx++) {
                                    sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                }
                                frameSum = (byte) sum;
                                Update_State_Light(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                for (idx = 0; idx < 6; idx++) {
                                    MyGlobal.subBuf_udp.remove(0);
                                }
                                continue;
                            } else {
                                MyGlobal.subBuf_udp.remove(0);
                                continue;
                            }
                        } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)) {
                            // Seven-state messages (order 0x05 or 0xC5) need 11 bytes: count,
                            // type, order, ID and seven state bytes.
                            if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x0A)) {
                                if (MyGlobal.subBuf_udp.size() < 11) {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                                frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                frameState3 = MyGlobal.subBuf_udp.get(idx + 6);
                                frameState4 = MyGlobal.subBuf_udp.get(idx + 7);
                                frameState5 = MyGlobal.subBuf_udp.get(idx + 8);
                                frameState6 = MyGlobal.subBuf_udp.get(idx + 9);
                                frameState7 = MyGlobal.subBuf_udp.get(idx + 10);
                                sum = 0;
                                for (idx = 1; idx < 11; idx++) {
                                    sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                }
                                frameSum = (byte) sum;
                                Update_State7_Light(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                for (idx = 0; idx < 11; idx++) {
                                    MyGlobal.subBuf_udp.remove(0);
                                }
                                continue;
                            } else {
                                MyGlobal.subBuf_udp.remove(0);
                                continue;
                            }
                        } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x04)) {
                            // Since idx is 0, get(0) reads the same count byte as get(idx + 0) in
                            // the other branches. Order 0x04 messages need 10 bytes.
                            if (MyGlobal.subBuf_udp.get(0) == (byte) (0x09)) {
                                if (MyGlobal.subBuf_udp.size() < 10) {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                                frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                frameDestroyType = MyGlobal.subBuf_udp.get(idx + 4);
                                frameSceType = MyGlobal.subBuf_udp.get(idx + 5);
                                frameSceID2 = MyGlobal.subBuf_udp.get(idx + 6);
                                frameSceID1 = MyGlobal.subBuf_udp.get(idx + 7);
                                frameSceID0 = MyGlobal.subBuf_udp.get(idx + 8);
                                frameSceKey = MyGlobal.subBuf_udp.get(idx + 9);
                                sum = 0;
                                for (idx = 1; idx < 10; idx++) {
                                    sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                }
                                frameSum = (byte) sum;
                                Update_Destroy_Light(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                for (idx = 0; idx < 10; idx++) {
                                    MyGlobal.subBuf_udp.remove(0);
                                }
                                continue;
                            } else {
                                MyGlobal.subBuf_udp.remove(0);
                                continue;
                            }
                        }
                    } else if (MyGlobal.subBuf_udp.get(idx + 1) == (byte) (0x13)) {
                        // Types 0x13, 0x17, 0x18, 0x21 and 0x12 check the allowed orders the other
                        // way round: a match enters the dispatch and anything else drops one byte.
                        if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x01) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x02)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC3)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x04)
                                ) {
                            if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x01)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    sum = 0;
                                    for (idx = 1; idx < 5; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Close_Curtain(frameType, frameOrder, frameID, frameKey, frameSum);
                                    for (idx = 0; idx < 5; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                    if (MyGlobal.subBuf_udp.size() < 8) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    sum = 0;
                                    for (idx = 1; idx < 8; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Close_Curtain(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (idx = 0; idx < 8; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x02)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    sum = 0;
                                    for (idx = 1; idx < 5; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Open_Curtain(frameType, frameOrder, frameID, frameKey, frameSum);
                                    for (idx = 0; idx < 5; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                    if (MyGlobal.subBuf_udp.size() < 8) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    sum = 0;
                                    for (idx = 1; idx < 8; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Open_Curtain(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (idx = 0; idx < 8; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03)
                                    || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC3)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x05)) {
                                    if (MyGlobal.subBuf_udp.size() < 6) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                    sum = 0;
                                    for (idx = 1; idx < 6; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_State_Curtain(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                    for (idx = 0; idx < 6; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05)
                                    || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x0A)) {
                                    if (MyGlobal.subBuf_udp.size() < 11) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameState3 = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameState4 = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameState5 = MyGlobal.subBuf_udp.get(idx + 8);
                                    frameState6 = MyGlobal.subBuf_udp.get(idx + 9);
                                    frameState7 = MyGlobal.subBuf_udp.get(idx + 10);
                                    sum = 0;
                                    for (idx = 1; idx < 11; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_State7_Curtain(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                    for (idx = 0; idx < 11; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x04)) {
                                if (MyGlobal.subBuf_udp.get(0) == (byte) (0x09)) {
                                    if (MyGlobal.subBuf_udp.size() < 10) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameDestroyType = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameSceType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameSceID2 = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameSceID1 = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameSceID0 = MyGlobal.subBuf_udp.get(idx + 8);
                                    frameSceKey = MyGlobal.subBuf_udp.get(idx + 9);
                                    sum = 0;
                                    for (idx = 1; idx < 10; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Destroy_Curtain(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                    for (idx = 0; idx < 10; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else {
                                continue;
                            }
                        } else {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                    } else if (MyGlobal.subBuf_udp.get(idx + 1) == (byte) (0x17)) {
                        if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x01) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x02)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC3)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x04)
                                ) {
                            if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x01)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    sum = 0;
                                    for (idx = 1; idx < 5; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Close_Contact(frameType, frameOrder, frameID, frameKey, frameSum);
                                    for (idx = 0; idx < 5; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                    if (MyGlobal.subBuf_udp.size() < 8) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    sum = 0;
                                    for (idx = 1; idx < 8; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Close_Contact(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (idx = 0; idx < 8; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x02)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    sum = 0;
                                    for (idx = 1; idx < 5; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Open_Contact(frameType, frameOrder, frameID, frameKey, frameSum);
                                    for (idx = 0; idx < 5; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                    if (MyGlobal.subBuf_udp.size() < 8) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    sum = 0;
                                    for (idx = 1; idx < 8; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Open_Contact(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (idx = 0; idx < 8; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03)
                                    || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC3)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x05)) {
                                    if (MyGlobal.subBuf_udp.size() < 6) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                    sum = 0;
                                    for (idx = 1; idx < 6; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_State_Contact(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                    for (idx = 0; idx < 6; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05)
                                    || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x0A)) {
                                    if (MyGlobal.subBuf_udp.size() < 11) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameState3 = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameState4 = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameState5 = MyGlobal.subBuf_udp.get(idx + 8);
                                    frameState6 = MyGlobal.subBuf_udp.get(idx + 9);
                                    frameState7 = MyGlobal.subBuf_udp.get(idx + 10);
                                    sum = 0;
                                    for (idx = 1; idx < 11; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_State7_Contact(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                    for (idx = 0; idx < 11; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x04)) {
                                if (MyGlobal.subBuf_udp.get(0) == (byte) (0x09)) {
                                    if (MyGlobal.subBuf_udp.size() < 10) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameDestroyType = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameSceType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameSceID2 = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameSceID1 = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameSceID0 = MyGlobal.subBuf_udp.get(idx + 8);
                                    frameSceKey = MyGlobal.subBuf_udp.get(idx + 9);
                                    sum = 0;
                                    for (idx = 1; idx < 10; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Destroy_Contact(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                    for (idx = 0; idx < 10; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else {
                                continue;
                            }
                        } else {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                    } else if (MyGlobal.subBuf_udp.get(idx + 1) == (byte) (0x18)) {
                        if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x01) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x02)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC3)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x04)
                                ) {
                            if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x01)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    sum = 0;
                                    for (idx = 1; idx < 5; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Close_Response(frameType, frameOrder, frameID, frameKey, frameSum);
                                    for (idx = 0; idx < 5; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                    if (MyGlobal.subBuf_udp.size() < 8) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    sum = 0;
                                    for (idx = 1; idx < 8; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Close_Response(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (idx = 0; idx < 8; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x02)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    sum = 0;
                                    for (idx = 1; idx < 5; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Open_Response(frameType, frameOrder, frameID, frameKey, frameSum);
                                    for (idx = 0; idx < 5; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                    if (MyGlobal.subBuf_udp.size() < 8) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    sum = 0;
                                    for (idx = 1; idx < 8; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Open_Response(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (idx = 0; idx < 8; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03)
                                    || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC3)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x05)) {
                                    if (MyGlobal.subBuf_udp.size() < 6) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                    sum = 0;
                                    for (idx = 1; idx < 6; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_State_Response(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                    for (idx = 0; idx < 6; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05)
                                    || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x0A)) {
                                    if (MyGlobal.subBuf_udp.size() < 11) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameState3 = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameState4 = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameState5 = MyGlobal.subBuf_udp.get(idx + 8);
                                    frameState6 = MyGlobal.subBuf_udp.get(idx + 9);
                                    frameState7 = MyGlobal.subBuf_udp.get(idx + 10);
                                    sum = 0;
                                    for (idx = 1; idx < 11; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_State7_Response(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                    for (idx = 0; idx < 11; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x04)) {
                                if (MyGlobal.subBuf_udp.get(0) == (byte) (0x09)) {
                                    if (MyGlobal.subBuf_udp.size() < 10) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameDestroyType = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameSceType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameSceID2 = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameSceID1 = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameSceID0 = MyGlobal.subBuf_udp.get(idx + 8);
                                    frameSceKey = MyGlobal.subBuf_udp.get(idx + 9);
                                    sum = 0;
                                    for (idx = 1; idx < 10; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Destroy_Response(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                    for (idx = 0; idx < 10; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else {
                                continue;
                            }
                        } else {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                    } else if (MyGlobal.subBuf_udp.get(idx + 1) == (byte) (0x19)) {
                        // Type 0x19 accepts only orders 0x03 and 0x05, and only with a count of
                        // 0x0A. All other combinations drop one byte.
                        if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05)) {
                        } else {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                        if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05)) {
                        } else {
                            continue;
                        }
                        if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x0A)) {
                            if (MyGlobal.subBuf_udp.size() < 11) {
                                MyGlobal.subBuf_udp.remove(0);
                                continue;
                            }
                            // In type 0x19 messages the seven bytes after the ID are read as ray
                            // fields, not as state bytes. The checksum span is still bytes 1 to
                            // 10.
                            frameType = MyGlobal.subBuf_udp.get(idx + 1);
                            frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                            frameID = MyGlobal.subBuf_udp.get(idx + 3);
                            frameRayLength = MyGlobal.subBuf_udp.get(idx + 4);
                            frameRayModel = MyGlobal.subBuf_udp.get(idx + 5);
                            frameRayReBackState = MyGlobal.subBuf_udp.get(idx + 6);
                            frameRayIndex1 = MyGlobal.subBuf_udp.get(idx + 7);
                            frameRayIndex0 = MyGlobal.subBuf_udp.get(idx + 8);
                            frameRayObligate1 = MyGlobal.subBuf_udp.get(idx + 9);
                            frameRayObligate2 = MyGlobal.subBuf_udp.get(idx + 10);
                            sum = 0;
                            for (idx = 1; idx < 11; idx++) {
                                sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                            }
                            frameSum = (byte) sum;
                            Update_State_Ray(frameType, frameOrder, frameID, frameRayLength, frameRayModel, frameRayReBackState, frameRayIndex1, frameRayIndex0, frameRayObligate1, frameRayObligate2, frameSum);
                            for (idx = 0; idx < 11; idx++) {
                                MyGlobal.subBuf_udp.remove(0);
                            }
                            continue;
                        } else {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                    } else if (MyGlobal.subBuf_udp.get(idx + 1) == (byte) (0x01)) {
                        // Types 0x01 and 0x02 accept orders 0xC5 and 0xE5 at this first check, but
                        // only 0xC5 with a count of 0x0A is parsed further.
                        if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xE5)) {
                        } else {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                        if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)) {
                        } else {
                            // order 0xE5 is not handled; drop the byte so the loop moves on
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                        if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x0A)) {
                            if (MyGlobal.subBuf_udp.size() < 11) {
                                MyGlobal.subBuf_udp.remove(0);
                                continue;
                            }
                            // Type 0x01 and 0x02 messages carry a two-byte ID at bytes 3 and 4
                            // instead of a one-byte frameID. The remaining six bytes are read as
                            // mode, temperature and valve fields.
                            frameType = MyGlobal.subBuf_udp.get(idx + 1);
                            frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                            frameTempID1 = MyGlobal.subBuf_udp.get(idx + 3);
                            frameTempID0 = MyGlobal.subBuf_udp.get(idx + 4);
                            frameTempWorkMode = MyGlobal.subBuf_udp.get(idx + 5);
                            frameTempLockMode = MyGlobal.subBuf_udp.get(idx + 6);
                            frameTempWindMode = MyGlobal.subBuf_udp.get(idx + 7);
                            frameTempSetTemp = MyGlobal.subBuf_udp.get(idx + 8);
                            frameTempCurrentTemp = MyGlobal.subBuf_udp.get(idx + 9);
                            frameTempValve = MyGlobal.subBuf_udp.get(idx + 10);
                            sum = 0;
                            for (idx = 1; idx < 11; idx++) {
                                sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                            }
                            frameSum = (byte) sum;
                            Update_State_Temp(frameType, frameOrder, frameTempID1, frameTempID0, frameTempWorkMode, frameTempLockMode, frameTempWindMode, frameTempSetTemp, frameTempCurrentTemp, frameTempValve, frameSum);
                            for (idx = 0; idx < 11; idx++) {
                                MyGlobal.subBuf_udp.remove(0);
                            }
                            continue;
                        } else {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                    } else if (MyGlobal.subBuf_udp.get(idx + 1) == (byte) (0x21)) {
                        if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x01) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x02)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC3)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x04)
                                ) {
                            if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x01)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    sum = 0;
                                    for (idx = 1; idx < 5; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Close_BigPower(frameType, frameOrder, frameID, frameKey, frameSum);
                                    for (idx = 0; idx < 5; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                    if (MyGlobal.subBuf_udp.size() < 8) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    sum = 0;
                                    for (idx = 1; idx < 8; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Close_BigPower(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (idx = 0; idx < 8; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x02)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    sum = 0;
                                    for (idx = 1; idx < 5; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Open_BigPower(frameType, frameOrder, frameID, frameKey, frameSum);
                                    for (idx = 0; idx < 5; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                    if (MyGlobal.subBuf_udp.size() < 8) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    sum = 0;
                                    for (idx = 1; idx < 8; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Open_BigPower(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (idx = 0; idx < 8; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03)
                                    || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC3)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x05)) {
                                    if (MyGlobal.subBuf_udp.size() < 6) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                    sum = 0;
                                    for (idx = 1; idx < 6; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_State_BigPower(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                    for (idx = 0; idx < 6; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05)
                                    || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x0A)) {
                                    if (MyGlobal.subBuf_udp.size() < 11) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameState3 = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameState4 = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameState5 = MyGlobal.subBuf_udp.get(idx + 8);
                                    frameState6 = MyGlobal.subBuf_udp.get(idx + 9);
                                    frameState7 = MyGlobal.subBuf_udp.get(idx + 10);
                                    sum = 0;
                                    for (idx = 1; idx < 11; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_State7_BigPower(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                    for (idx = 0; idx < 11; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x04)) {
                                if (MyGlobal.subBuf_udp.get(0) == (byte) (0x09)) {
                                    if (MyGlobal.subBuf_udp.size() < 10) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameDestroyType = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameSceType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameSceID2 = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameSceID1 = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameSceID0 = MyGlobal.subBuf_udp.get(idx + 8);
                                    frameSceKey = MyGlobal.subBuf_udp.get(idx + 9);
                                    sum = 0;
                                    for (idx = 1; idx < 10; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Destroy_BigPower(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                    for (idx = 0; idx < 10; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else {
                                continue;
                            }
                        } else {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                    } else if (MyGlobal.subBuf_udp.get(idx + 1) == (byte) (0x02)) {
                        if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xE5)) {
                        } else {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                        if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)) {
                        } else {
                            // order 0xE5 is not handled; drop the byte so the loop moves on
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                        if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x0A)) {
                            if (MyGlobal.subBuf_udp.size() < 11) {
                                MyGlobal.subBuf_udp.remove(0);
                                continue;
                            }
                            frameType = MyGlobal.subBuf_udp.get(idx + 1);
                            frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                            frameTempID1 = MyGlobal.subBuf_udp.get(idx + 3);
                            frameTempID0 = MyGlobal.subBuf_udp.get(idx + 4);
                            frameTempWorkMode = MyGlobal.subBuf_udp.get(idx + 5);
                            frameTempLockMode = MyGlobal.subBuf_udp.get(idx + 6);
                            frameTempWindMode = MyGlobal.subBuf_udp.get(idx + 7);
                            frameTempSetTemp = MyGlobal.subBuf_udp.get(idx + 8);
                            frameTempCurrentTemp = MyGlobal.subBuf_udp.get(idx + 9);
                            frameTempValve = MyGlobal.subBuf_udp.get(idx + 10);
                            sum = 0;
                            for (idx = 1; idx < 11; idx++) {
                                sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                            }
                            frameSum = (byte) sum;
                            Update_State_Air(frameType, frameOrder, frameTempID1, frameTempID0, frameTempWorkMode, frameTempLockMode, frameTempWindMode, frameTempSetTemp, frameTempCurrentTemp, frameTempValve, frameSum);
                            for (idx = 0; idx < 11; idx++) {
                                MyGlobal.subBuf_udp.remove(0);
                            }
                            continue;
                        } else {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                    } else if (MyGlobal.subBuf_udp.get(idx + 1) == (byte) (0x12)) {
                        if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x01) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x02)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC3)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x04)
                                ) {
                            if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x01)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    sum = 0;
                                    for (idx = 1; idx < 5; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_CloseNoDim_Dimmer(frameType, frameOrder, frameID, frameKey, frameSum);
                                    for (idx = 0; idx < 5; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                    if (MyGlobal.subBuf_udp.size() < 8) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    sum = 0;
                                    for (idx = 1; idx < 8; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_CloseNoDim_Dimmer(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (idx = 0; idx < 8; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x05)) {
                                    if (MyGlobal.subBuf_udp.size() < 6) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameDim = MyGlobal.subBuf_udp.get(idx + 5);
                                    sum = 0;
                                    for (idx = 1; idx < 6; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Close_Dimmer(frameType, frameOrder, frameID, frameKey, frameDim, frameSum);
                                    for (idx = 0; idx < 6; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x08)) {
                                    if (MyGlobal.subBuf_udp.size() < 9) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameDim = MyGlobal.subBuf_udp.get(idx + 8);
                                    sum = 0;
                                    for (idx = 1; idx < 9; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Close_Dimmer(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameDim, frameSum);
                                    for (idx = 0; idx < 9; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x02)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    sum = 0;
                                    for (idx = 1; idx < 5; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_OpenNoDim_Dimmer(frameType, frameOrder, frameID, frameKey, frameSum);
                                    for (idx = 0; idx < 5; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                    if (MyGlobal.subBuf_udp.size() < 8) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    sum = 0;
                                    for (idx = 1; idx < 8; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_OpenNoDim_Dimmer(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (idx = 0; idx < 8; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x05)) {
                                    if (MyGlobal.subBuf_udp.size() < 6) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameDim = MyGlobal.subBuf_udp.get(idx + 5);
                                    sum = 0;
                                    for (idx = 1; idx < 6; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Open_Dimmer(frameType, frameOrder, frameID, frameKey, frameDim, frameSum);
                                    for (idx = 0; idx < 6; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x08)) {
                                    if (MyGlobal.subBuf_udp.size() < 9) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameDim = MyGlobal.subBuf_udp.get(idx + 8);
                                    sum = 0;
                                    for (idx = 1; idx < 9; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Open_Dimmer(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameDim, frameSum);
                                    for (idx = 0; idx < 9; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03)
                                    || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC3)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x05)) {
                                    if (MyGlobal.subBuf_udp.size() < 6) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                    sum = 0;
                                    for (idx = 1; idx < 6; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_State_Dimmer(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                    for (idx = 0; idx < 6; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05)
                                    || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x0A)) {
                                    if (MyGlobal.subBuf_udp.size() < 11) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameState3 = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameState4 = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameState5 = MyGlobal.subBuf_udp.get(idx + 8);
                                    frameState6 = MyGlobal.subBuf_udp.get(idx + 9);
                                    frameState7 = MyGlobal.subBuf_udp.get(idx + 10);
                                    sum = 0;
                                    for (idx = 1; idx < 11; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_State7_Dimmer(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                    for (idx = 0; idx < 11; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x04)) {
                                if (MyGlobal.subBuf_udp.get(0) == (byte) (0x09)) {
                                    if (MyGlobal.subBuf_udp.size() < 10) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameDestroyType = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameSceType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameSceID2 = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameSceID1 = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameSceID0 = MyGlobal.subBuf_udp.get(idx + 8);
                                    frameSceKey = MyGlobal.subBuf_udp.get(idx + 9);
                                    sum = 0;
                                    for (idx = 1; idx < 10; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Destroy_Dimmer(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                    for (idx = 0; idx < 10; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else {
                                continue;
                            }
                        } else {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                    } else {
                        // An unknown type drops one byte so the scan moves on. A stray byte can
                        // therefore be misread as the start of a new message.
                        MyGlobal.subBuf_udp.remove(0);
                        continue;
                    }
                }
            }
            // The full frame, including its checksum, is removed only after its data area has been
            // copied and parsed. The while loop then looks for the next head in what remains.
            for (idx = 0; idx < protocolLen; idx++) {
                MyGlobal.buf_udp.remove(0);
            }
        }
    }

}
