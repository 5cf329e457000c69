package com.example.yao.androidhome;

import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;

/**
 * Main screen that turns bytes from the 485 link and from TCP into device updates, and shows or
 * clears the Wi-Fi error icon. The byte fields below hold the fields of the last frame parsed;
 * every accepted frame overwrites them.
 */
public class MainActivity extends AppCompatActivity {
    private byte frameType=0;
    private byte frameOrder=0;
    private byte frameID=0;
    private byte frameKey=0;
    private byte frameSum=0;
    private byte frameDim=0;
    private byte frameRelType=0;
    private byte frameRelID=0;
    private byte frameRelKey=0;
    private byte frameState1=0;
    private byte frameState2=0;
    private byte frameState3=0;
    private byte frameState4=0;
    private byte frameState5=0;
    private byte frameState6=0;
    private byte frameState7=0;
    private byte frameDestroyType=0;      //删除命令类型
    private byte frameSceType=0;       //场景类型
    private byte frameSceID2=0;        //场景ID-高字节
    private byte frameSceID1=0;        //场景ID-中字节
    private byte frameSceID0=0;        //场景ID-低字节
    private byte frameSceKey=0;   //场景键值

    private byte frameTempID1=0;        //节点-id1
    private byte frameTempID0=0;        //节点-id0
    private byte frameTempWorkMode=0;//工作模式
    private byte frameTempLockMode=0;//锁定模式
    private byte frameTempWindMode=0;//风机模式
    private byte frameTempSetTemp=0; //设置温度
    private byte frameTempCurrentTemp=0; //当前温度
    private byte frameTempValve=0; //阀门状态

    private byte frameRayLength=0;        //遥控器学习长度
    private byte frameRayModel=0;        //遥控器学习模式
    private byte frameRayReBackState=0;//遥控器学习应答状态
    private byte frameRayObligate1=0; //保留字节
    private byte frameRayObligate2=0; //保留字节
    private byte frameRayIndex1=0;        //遥控器站号1
    private byte frameRayIndex0=0;        //遥控器站号2




    /**
     * Frame parser. Appends the new bytes in msg.obj to MyGlobal.buf_485, then takes whole frames
     * off its front until it cannot. msg.obj must be a byte[]; any other type throws
     * ClassCastException. Every frame starts with a type byte and an order byte and ends with a
     * checksum. The checksum is the low 8 bits of the sum of all bytes before it. For example, 11
     * 01 05 02 sums to 0x19, so the frame is 11 01 05 02 19. Sums past 0xFF wrap: 0x11 + 0xC3
     * gives 0xD4. Bytes stay in the buffer between calls, so a frame split across two messages is
     * finished on a later call.
     */
    private void deal485(Message msg){
        // Copies the bytes in arrival order. The parser always reads from index 0, so appending
        // anywhere but the end would scramble frames.
        for (int i=0;i<((byte[])msg.obj).length;i++){
            MyGlobal.buf_485.add(((byte[])msg.obj)[i]);
        }
        // Each pass either removes a whole frame, drops exactly one byte to resync, or breaks out
        // to wait for more data. Every path that does not break makes the buffer shorter, so the
        // loop ends.
        while (true) {
            // Five bytes is the shortest frame: type, order, id, key, checksum. Anything shorter
            // can only be waited on.
            if (MyGlobal.buf_485.size() < 5) {
                break;
            }
            // Runs before every frame attempt, including attempts that only drop a byte.
            subInitFlag();
            //灯光命令返回组
            if (MyGlobal.buf_485.get(0) == 0x11) {
                // Only these order bytes are parsed under this type; any other order drops the
                // first byte. The casts on 0xC3 and 0xC5 matter: the buffer holds signed bytes, so
                // 0xC3 is stored as -61 and would never equal the int 195.
                if (MyGlobal.buf_485.get(1) == 0x01 || MyGlobal.buf_485.get(1) == 0x02 || MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3
                        || MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5 || MyGlobal.buf_485.get(1) == 0x04) {
                    if (MyGlobal.buf_485.get(1) == 0x01) {
                        // Orders 0x01 and 0x02 come in a 5-byte form and an 8-byte form that adds
                        // three linked bytes before the checksum. The short form is tried first. A
                        // long frame whose fifth byte happens to equal the sum of its first four
                        // is therefore taken as a short frame.
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_Close_Light(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            // The short checksum failed, so this may be the 8-byte form. With
                            // fewer than 8 bytes the parser waits rather than discarding, because
                            // the rest of the frame may still be arriving.
                            if (MyGlobal.buf_485.size() < 8) {
                                break;
                            } else {
                                if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                        + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameRelType = MyGlobal.buf_485.get(4);
                                    frameRelID = MyGlobal.buf_485.get(5);
                                    frameRelKey = MyGlobal.buf_485.get(6);
                                    frameSum = MyGlobal.buf_485.get(7);
                                    Update_Close_Light(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (int k = 0; k < 8; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else {
                                    // Neither length checks out, so one byte is dropped and the
                                    // next byte is tried as a frame start. A whole frame is not
                                    // dropped because its true length is unknown.
                                    MyGlobal.buf_485.remove(0);
                                }
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x02) {
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_Open_Light(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            if (MyGlobal.buf_485.size() < 8) {
                                break;
                            } else {
                                if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                        + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameRelType = MyGlobal.buf_485.get(4);
                                    frameRelID = MyGlobal.buf_485.get(5);
                                    frameRelKey = MyGlobal.buf_485.get(6);
                                    frameSum = MyGlobal.buf_485.get(7);
                                    Update_Open_Light(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (int k = 0; k < 8; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else {
                                    MyGlobal.buf_485.remove(0);
                                }
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3) {
                        // Orders 0x03 and 0xC3 are always 6 bytes: id plus two state bytes.
                        if (MyGlobal.buf_485.size() >= 6) {
                            if (MyGlobal.buf_485.get(5) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameSum = MyGlobal.buf_485.get(5);
                                Update_State_Light(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                for (int k = 0; k < 6; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                // A checksum failure drops one byte, not six, so a real frame that
                                // starts inside the bad bytes can still be found.
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5) {
                        // Orders 0x05 and 0xC5 are always 11 bytes: id plus seven state bytes.
                        if (MyGlobal.buf_485.size() >= 11) {
                            if (MyGlobal.buf_485.get(10) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8) + MyGlobal.buf_485.get(9))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameState3 = MyGlobal.buf_485.get(5);
                                frameState4 = MyGlobal.buf_485.get(6);
                                frameState5 = MyGlobal.buf_485.get(7);
                                frameState6 = MyGlobal.buf_485.get(8);
                                frameState7 = MyGlobal.buf_485.get(9);
                                frameSum = MyGlobal.buf_485.get(10);
                                Update_State7_Light(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                for (int k = 0; k < 11; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x04) {
                        // Order 0x04 is always 10 bytes: id, a delete type, a scene type, a
                        // three-byte scene ID (high, middle, low) and a scene key.
                        if (MyGlobal.buf_485.size() >= 10) {
                            if (MyGlobal.buf_485.get(9) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameDestroyType = MyGlobal.buf_485.get(3);
                                frameSceType = MyGlobal.buf_485.get(4);
                                frameSceID2 = MyGlobal.buf_485.get(5);
                                frameSceID1 = MyGlobal.buf_485.get(6);
                                frameSceID0 = MyGlobal.buf_485.get(7);
                                frameSceKey = MyGlobal.buf_485.get(8);
                                frameSum = MyGlobal.buf_485.get(9);
                                Update_Destroy_Light(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                for (int k = 0; k < 10; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    MyGlobal.buf_485.remove(0);
                }
                //调光命令返回组
            } else if (MyGlobal.buf_485.get(0) == 0x12) {
                if (MyGlobal.buf_485.get(1) == 0x01 || MyGlobal.buf_485.get(1) == 0x02
                        || MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3
                        || MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5 || MyGlobal.buf_485.get(1) == 0x04) {
                    if (MyGlobal.buf_485.get(1) == 0x01) {
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_CloseNoDim_Dimmer(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            // Dimmer orders 0x01 and 0x02 can be 5, 6, 8 or 9 bytes long. 6 adds a
                            // dim byte; 8 adds the three linked bytes; 9 adds both, with the dim
                            // byte last. Each length is tried shortest first. When the next length
                            // is not all in the buffer yet, the parser waits. Only a failure at 9
                            // bytes drops a byte.
                            if (MyGlobal.buf_485.size() >= 6) {
                                if (MyGlobal.buf_485.get(5) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameDim = MyGlobal.buf_485.get(4);
                                    frameSum = MyGlobal.buf_485.get(5);
                                    Update_Close_Dimmer(frameType, frameOrder, frameID, frameKey, frameDim, frameSum);
                                    for (int k = 0; k < 6; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else if (MyGlobal.buf_485.size() >= 8) {
                                    if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                            + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                        frameType = MyGlobal.buf_485.get(0);
                                        frameOrder = MyGlobal.buf_485.get(1);
                                        frameID = MyGlobal.buf_485.get(2);
                                        frameKey = MyGlobal.buf_485.get(3);
                                        frameRelType = MyGlobal.buf_485.get(4);
                                        frameRelID = MyGlobal.buf_485.get(5);
                                        frameRelKey = MyGlobal.buf_485.get(6);
                                        frameSum = MyGlobal.buf_485.get(7);
                                        Update_CloseNoDim_Dimmer(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                        for (int k = 0; k < 8; k++) {
                                            MyGlobal.buf_485.remove(0);
                                        }
                                    } else if (MyGlobal.buf_485.size() >= 9) {
                                        if (MyGlobal.buf_485.get(8) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                                + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7))) {
                                            frameType = MyGlobal.buf_485.get(0);
                                            frameOrder = MyGlobal.buf_485.get(1);
                                            frameID = MyGlobal.buf_485.get(2);
                                            frameKey = MyGlobal.buf_485.get(3);
                                            frameRelType = MyGlobal.buf_485.get(4);
                                            frameRelID = MyGlobal.buf_485.get(5);
                                            frameRelKey = MyGlobal.buf_485.get(6);
                                            frameDim = MyGlobal.buf_485.get(7);
                                            frameSum = MyGlobal.buf_485.get(8);
                                            Update_Close_Dimmer(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameDim, frameSum);
                                            for (int k = 0; k < 9; k++) {
                                                MyGlobal.buf_485.remove(0);
                                            }
                                        } else {
                                            MyGlobal.buf_485.remove(0);
                                        }
                                    } else {
                                        // At least 8 bytes are buffered but not 9, so the 9-byte
                                        // form cannot be checked yet. The parser waits instead of
                                        // discarding.
                                        break;
                                    }
                                } else {
                                    // At least 6 bytes are buffered but not 8. The parser waits.
                                    break;
                                }
                            } else {
                                // The 5-byte checksum failed and only 5 bytes are here. The parser
                                // waits for a possible longer form.
                                break;
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x02) {
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_OpenNoDim_Dimmer(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            if (MyGlobal.buf_485.size() >= 6) {
                                if (MyGlobal.buf_485.get(5) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameDim = MyGlobal.buf_485.get(4);
                                    frameSum = MyGlobal.buf_485.get(5);
                                    Update_Open_Dimmer(frameType, frameOrder, frameID, frameKey, frameDim, frameSum);
                                    for (int k = 0; k < 6; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else if (MyGlobal.buf_485.size() >= 8) {
                                    if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                            + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                        frameType = MyGlobal.buf_485.get(0);
                                        frameOrder = MyGlobal.buf_485.get(1);
                                        frameID = MyGlobal.buf_485.get(2);
                                        frameKey = MyGlobal.buf_485.get(3);
                                        frameRelType = MyGlobal.buf_485.get(4);
                                        frameRelID = MyGlobal.buf_485.get(5);
                                        frameRelKey = MyGlobal.buf_485.get(6);
                                        frameSum = MyGlobal.buf_485.get(7);
                                        Update_OpenNoDim_Dimmer(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                        for (int k = 0; k < 8; k++) {
                                            MyGlobal.buf_485.remove(0);
                                        }
                                    } else if (MyGlobal.buf_485.size() >= 9) {
                                        if (MyGlobal.buf_485.get(8) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                                + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7))) {
                                            frameType = MyGlobal.buf_485.get(0);
                                            frameOrder = MyGlobal.buf_485.get(1);
                                            frameID = MyGlobal.buf_485.get(2);
                                            frameKey = MyGlobal.buf_485.get(3);
                                            frameRelType = MyGlobal.buf_485.get(4);
                                            frameRelID = MyGlobal.buf_485.get(5);
                                            frameRelKey = MyGlobal.buf_485.get(6);
                                            frameDim = MyGlobal.buf_485.get(7);
                                            frameSum = MyGlobal.buf_485.get(8);
                                            Update_Open_Dimmer(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameDim, frameSum);
                                            for (int k = 0; k < 9; k++) {
                                                MyGlobal.buf_485.remove(0);
                                            }
                                        } else {
                                            MyGlobal.buf_485.remove(0);
                                        }
                                    } else {
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3) {
                        if (MyGlobal.buf_485.size() >= 6) {
                            if (MyGlobal.buf_485.get(5) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameSum = MyGlobal.buf_485.get(5);
                                Update_State_Dimmer(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                for (int k = 0; k < 6; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5) {
                        if (MyGlobal.buf_485.size() >= 11) {
                            if (MyGlobal.buf_485.get(10) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8) + MyGlobal.buf_485.get(9))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameState3 = MyGlobal.buf_485.get(5);
                                frameState4 = MyGlobal.buf_485.get(6);
                                frameState5 = MyGlobal.buf_485.get(7);
                                frameState6 = MyGlobal.buf_485.get(8);
                                frameState7 = MyGlobal.buf_485.get(9);
                                frameSum = MyGlobal.buf_485.get(10);
                                Update_State7_Dimmer(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                for (int k = 0; k < 11; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x04) {
                        if (MyGlobal.buf_485.size() >= 10) {
                            if (MyGlobal.buf_485.get(9) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameDestroyType = MyGlobal.buf_485.get(3);
                                frameSceType = MyGlobal.buf_485.get(4);
                                frameSceID2 = MyGlobal.buf_485.get(5);
                                frameSceID1 = MyGlobal.buf_485.get(6);
                                frameSceID0 = MyGlobal.buf_485.get(7);
                                frameSceKey = MyGlobal.buf_485.get(8);
                                frameSum = MyGlobal.buf_485.get(9);
                                Update_Destroy_Dimmer(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                for (int k = 0; k < 10; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    MyGlobal.buf_485.remove(0);
                }
                //开关幕帘命令返回组
            } else if (MyGlobal.buf_485.get(0) == 0x13) {
                if (MyGlobal.buf_485.get(1) == 0x01 || MyGlobal.buf_485.get(1) == 0x02
                        || MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3
                        || MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5 || MyGlobal.buf_485.get(1) == 0x04) {
                    if (MyGlobal.buf_485.get(1) == 0x01) {
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_Close_Curtain(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            if (MyGlobal.buf_485.size() < 8) {
                                break;
                            } else {
                                if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                        + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameRelType = MyGlobal.buf_485.get(4);
                                    frameRelID = MyGlobal.buf_485.get(5);
                                    frameRelKey = MyGlobal.buf_485.get(6);
                                    frameSum = MyGlobal.buf_485.get(7);
                                    Update_Close_Curtain(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (int k = 0; k < 8; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else {
                                    MyGlobal.buf_485.remove(0);
                                }
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x02) {
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_Open_Curtain(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            if (MyGlobal.buf_485.size() < 8) {
                                break;
                            } else {
                                if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                        + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameRelType = MyGlobal.buf_485.get(4);
                                    frameRelID = MyGlobal.buf_485.get(5);
                                    frameRelKey = MyGlobal.buf_485.get(6);
                                    frameSum = MyGlobal.buf_485.get(7);
                                    Update_Open_Curtain(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (int k = 0; k < 8; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else {
                                    MyGlobal.buf_485.remove(0);
                                }
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3) {
                        if (MyGlobal.buf_485.size() >= 6) {
                            if (MyGlobal.buf_485.get(5) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameSum = MyGlobal.buf_485.get(5);
                                Update_State_Curtain(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                for (int k = 0; k < 6; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5) {
                        if (MyGlobal.buf_485.size() >= 11) {
                            if (MyGlobal.buf_485.get(10) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8) + MyGlobal.buf_485.get(9))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameState3 = MyGlobal.buf_485.get(5);
                                frameState4 = MyGlobal.buf_485.get(6);
                                frameState5 = MyGlobal.buf_485.get(7);
                                frameState6 = MyGlobal.buf_485.get(8);
                                frameState7 = MyGlobal.buf_485.get(9);
                                frameSum = MyGlobal.buf_485.get(10);
                                Update_State7_Curtain(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                for (int k = 0; k < 11; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x04) {
                        if (MyGlobal.buf_485.size() >= 10) {
                            if (MyGlobal.buf_485.get(9) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameDestroyType = MyGlobal.buf_485.get(3);
                                frameSceType = MyGlobal.buf_485.get(4);
                                frameSceID2 = MyGlobal.buf_485.get(5);
                                frameSceID1 = MyGlobal.buf_485.get(6);
                                frameSceID0 = MyGlobal.buf_485.get(7);
                                frameSceKey = MyGlobal.buf_485.get(8);
                                frameSum = MyGlobal.buf_485.get(9);
                                Update_Destroy_Curtain(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                for (int k = 0; k < 10; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    MyGlobal.buf_485.remove(0);
                }
                //开关触点命令返回组
            } else if (MyGlobal.buf_485.get(0) == 0x17) {
                if (MyGlobal.buf_485.get(1) == 0x01 || MyGlobal.buf_485.get(1) == 0x02
                        || MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3
                        || MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5 || MyGlobal.buf_485.get(1) == 0x04) {
                    if (MyGlobal.buf_485.get(1) == 0x01) {
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_Close_Contact(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            if (MyGlobal.buf_485.size() < 8) {
                                break;
                            } else {
                                if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                        + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameRelType = MyGlobal.buf_485.get(4);
                                    frameRelID = MyGlobal.buf_485.get(5);
                                    frameRelKey = MyGlobal.buf_485.get(6);
                                    frameSum = MyGlobal.buf_485.get(7);
                                    Update_Close_Contact(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (int k = 0; k < 8; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else {
                                    MyGlobal.buf_485.remove(0);
                                }
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x02) {
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_Open_Contact(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            if (MyGlobal.buf_485.size() < 8) {
                                break;
                            } else {
                                if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                        + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameRelType = MyGlobal.buf_485.get(4);
                                    frameRelID = MyGlobal.buf_485.get(5);
                                    frameRelKey = MyGlobal.buf_485.get(6);
                                    frameSum = MyGlobal.buf_485.get(7);
                                    Update_Open_Contact(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (int k = 0; k < 8; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else {
                                    MyGlobal.buf_485.remove(0);
                                }
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3) {
                        if (MyGlobal.buf_485.size() >= 6) {
                            if (MyGlobal.buf_485.get(5) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameSum = MyGlobal.buf_485.get(5);
                                Update_State_Contact(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                for (int k = 0; k < 6; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5) {
                        if (MyGlobal.buf_485.size() >= 11) {
                            if (MyGlobal.buf_485.get(10) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8) + MyGlobal.buf_485.get(9))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameState3 = MyGlobal.buf_485.get(5);
                                frameState4 = MyGlobal.buf_485.get(6);
                                frameState5 = MyGlobal.buf_485.get(7);
                                frameState6 = MyGlobal.buf_485.get(8);
                                frameState7 = MyGlobal.buf_485.get(9);
                                frameSum = MyGlobal.buf_485.get(10);
                                Update_State7_Contact(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                for (int k = 0; k < 11; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x04) {
                        if (MyGlobal.buf_485.size() >= 10) {
                            if (MyGlobal.buf_485.get(9) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameDestroyType = MyGlobal.buf_485.get(3);
                                frameSceType = MyGlobal.buf_485.get(4);
                                frameSceID2 = MyGlobal.buf_485.get(5);
                                frameSceID1 = MyGlobal.buf_485.get(6);
                                frameSceID0 = MyGlobal.buf_485.get(7);
                                frameSceKey = MyGlobal.buf_485.get(8);
                                frameSum = MyGlobal.buf_485.get(9);
                                Update_Destroy_Contact(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                for (int k = 0; k < 10; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    MyGlobal.buf_485.remove(0);
                }
                //执行场景命令返回组
            } else if (MyGlobal.buf_485.get(0) == 0x18) {
                if (MyGlobal.buf_485.get(1) == 0x01 || MyGlobal.buf_485.get(1) == 0x02
                        || MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3
                        || MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5 || MyGlobal.buf_485.get(1) == 0x04) {
                    if (MyGlobal.buf_485.get(1) == 0x01) {
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_Close_Response(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            if (MyGlobal.buf_485.size() < 8) {
                                break;
                            } else {
                                if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                        + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameRelType = MyGlobal.buf_485.get(4);
                                    frameRelID = MyGlobal.buf_485.get(5);
                                    frameRelKey = MyGlobal.buf_485.get(6);
                                    frameSum = MyGlobal.buf_485.get(7);
                                    Update_Close_Response(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (int k = 0; k < 8; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else {
                                    MyGlobal.buf_485.remove(0);
                                }
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x02) {
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_Open_Response(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            if (MyGlobal.buf_485.size() < 8) {
                                break;
                            } else {
                                if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                        + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameRelType = MyGlobal.buf_485.get(4);
                                    frameRelID = MyGlobal.buf_485.get(5);
                                    frameRelKey = MyGlobal.buf_485.get(6);
                                    frameSum = MyGlobal.buf_485.get(7);
                                    Update_Open_Response(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (int k = 0; k < 8; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else {
                                    MyGlobal.buf_485.remove(0);
                                }
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3) {
                        if (MyGlobal.buf_485.size() >= 6) {
                            if (MyGlobal.buf_485.get(5) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameSum = MyGlobal.buf_485.get(5);
                                Update_State_Response(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                for (int k = 0; k < 6; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5) {
                        if (MyGlobal.buf_485.size() >= 11) {
                            if (MyGlobal.buf_485.get(10) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8) + MyGlobal.buf_485.get(9))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameState3 = MyGlobal.buf_485.get(5);
                                frameState4 = MyGlobal.buf_485.get(6);
                                frameState5 = MyGlobal.buf_485.get(7);
                                frameState6 = MyGlobal.buf_485.get(8);
                                frameState7 = MyGlobal.buf_485.get(9);
                                frameSum = MyGlobal.buf_485.get(10);
                                Update_State7_Response(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                for (int k = 0; k < 11; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x04) {
                        if (MyGlobal.buf_485.size() >= 10) {
                            if (MyGlobal.buf_485.get(9) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameDestroyType = MyGlobal.buf_485.get(3);
                                frameSceType = MyGlobal.buf_485.get(4);
                                frameSceID2 = MyGlobal.buf_485.get(5);
                                frameSceID1 = MyGlobal.buf_485.get(6);
                                frameSceID0 = MyGlobal.buf_485.get(7);
                                frameSceKey = MyGlobal.buf_485.get(8);
                                frameSum = MyGlobal.buf_485.get(9);
                                Update_Destroy_Response(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                for (int k = 0; k < 10; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    MyGlobal.buf_485.remove(0);
                }
                //开关大功率命令返回组
            } else if (MyGlobal.buf_485.get(0) == 0x21) {
                if (MyGlobal.buf_485.get(1) == 0x01 || MyGlobal.buf_485.get(1) == 0x02
                        || MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3
                        || MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5 || MyGlobal.buf_485.get(1) == 0x04) {
                    if (MyGlobal.buf_485.get(1) == 0x01) {
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_Close_BigPower(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            if (MyGlobal.buf_485.size() < 8) {
                                break;
                            } else {
                                if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                        + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameRelType = MyGlobal.buf_485.get(4);
                                    frameRelID = MyGlobal.buf_485.get(5);
                                    frameRelKey = MyGlobal.buf_485.get(6);
                                    frameSum = MyGlobal.buf_485.get(7);
                                    Update_Close_BigPower(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (int k = 0; k < 8; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else {
                                    MyGlobal.buf_485.remove(0);
                                }
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x02) {
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_Open_BigPower(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            if (MyGlobal.buf_485.size() < 8) {
                                break;
                            } else {
                                if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                        + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameRelType = MyGlobal.buf_485.get(4);
                                    frameRelID = MyGlobal.buf_485.get(5);
                                    frameRelKey = MyGlobal.buf_485.get(6);
                                    frameSum = MyGlobal.buf_485.get(7);
                                    Update_Open_BigPower(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (int k = 0; k < 8; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else {
                                    MyGlobal.buf_485.remove(0);
                                }
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3) {
                        if (MyGlobal.buf_485.size() >= 6) {
                            if (MyGlobal.buf_485.get(5) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameSum = MyGlobal.buf_485.get(5);
                                Update_State_BigPower(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                for (int k = 0; k < 6; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5) {
                        if (MyGlobal.buf_485.size() >= 11) {
                            if (MyGlobal.buf_485.get(10) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8) + MyGlobal.buf_485.get(9))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameState3 = MyGlobal.buf_485.get(5);
                                frameState4 = MyGlobal.buf_485.get(6);
                                frameState5 = MyGlobal.buf_485.get(7);
                                frameState6 = MyGlobal.buf_485.get(8);
                                frameState7 = MyGlobal.buf_485.get(9);
                                frameSum = MyGlobal.buf_485.get(10);
                                Update_State7_BigPower(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                for (int k = 0; k < 11; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x04) {
                        if (MyGlobal.buf_485.size() >= 10) {
                            if (MyGlobal.buf_485.get(9) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameDestroyType = MyGlobal.buf_485.get(3);
                                frameSceType = MyGlobal.buf_485.get(4);
                                frameSceID2 = MyGlobal.buf_485.get(5);
                                frameSceID1 = MyGlobal.buf_485.get(6);
                                frameSceID0 = MyGlobal.buf_485.get(7);
                                frameSceKey = MyGlobal.buf_485.get(8);
                                frameSum = MyGlobal.buf_485.get(9);
                                Update_Destroy_BigPower(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                for (int k = 0; k < 10; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    MyGlobal.buf_485.remove(0);
                }
                //情景面板空调命令返回组
            } else if (MyGlobal.buf_485.get(0) == 0x02) {
                // Panel types 0x02 and 0x01 accept only orders 0xC5 and 0xE5, in an 11-byte frame.
                // The node ID is two bytes, high first, and there is no one-byte id.
                if (MyGlobal.buf_485.get(1) == (byte) 0xC5 || MyGlobal.buf_485.get(1) == (byte) 0xE5) {
                    if (MyGlobal.buf_485.get(1) == (byte) 0xC5 || MyGlobal.buf_485.get(1) == (byte) 0xE5) {
                        // 11 bytes: two node-ID bytes, work mode, lock mode, fan mode, set
                        // temperature, current temperature, valve, checksum.
                        if (MyGlobal.buf_485.size() >= 11) {
                            if (MyGlobal.buf_485.get(10) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8) + MyGlobal.buf_485.get(9))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameTempID1 = MyGlobal.buf_485.get(2);
                                frameTempID0 = MyGlobal.buf_485.get(3);
                                frameTempWorkMode = MyGlobal.buf_485.get(4);
                                frameTempLockMode = MyGlobal.buf_485.get(5);
                                frameTempWindMode = MyGlobal.buf_485.get(6);
                                frameTempSetTemp = MyGlobal.buf_485.get(7);
                                frameTempCurrentTemp = MyGlobal.buf_485.get(8);
                                frameTempValve = MyGlobal.buf_485.get(9);
                                frameSum = MyGlobal.buf_485.get(10);
                                Update_State_Air(frameType, frameOrder, frameTempID1, frameTempID0, frameTempWorkMode, frameTempLockMode, frameTempWindMode,
                                        frameTempSetTemp, frameTempCurrentTemp, frameTempValve, frameSum);
                                for (int k = 0; k < 11; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    MyGlobal.buf_485.remove(0);
                }
                //地暖面板空调命令返回组
            } else if (MyGlobal.buf_485.get(0) == 0x01) {
                if (MyGlobal.buf_485.get(1) == (byte) 0xC5 || MyGlobal.buf_485.get(1) == (byte) 0xE5) {
                    if (MyGlobal.buf_485.get(1) == (byte) 0xC5 || MyGlobal.buf_485.get(1) == (byte) 0xE5) {
                        if (MyGlobal.buf_485.size() >= 11) {
                            if (MyGlobal.buf_485.get(10) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8) + MyGlobal.buf_485.get(9))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameTempID1 = MyGlobal.buf_485.get(2);
                                frameTempID0 = MyGlobal.buf_485.get(3);
                                frameTempWorkMode = MyGlobal.buf_485.get(4);
                                frameTempLockMode = MyGlobal.buf_485.get(5);
                                frameTempWindMode = MyGlobal.buf_485.get(6);
                                frameTempSetTemp = MyGlobal.buf_485.get(7);
                                frameTempCurrentTemp = MyGlobal.buf_485.get(8);
                                frameTempValve = MyGlobal.buf_485.get(9);
                                frameSum = MyGlobal.buf_485.get(10);
                                Update_State_Temp(frameType, frameOrder, frameTempID1, frameTempID0, frameTempWorkMode, frameTempLockMode, frameTempWindMode,
                                        frameTempSetTemp, frameTempCurrentTemp, frameTempValve, frameSum);
                                for (int k = 0; k < 11; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    MyGlobal.buf_485.remove(0);
                }
                //遥控器状态返回命令
            } else if (MyGlobal.buf_485.get(0) == 0x19) {
                // Type 0x19 accepts only orders 0x03 and 0x05, in an 11-byte frame.
                if (MyGlobal.buf_485.get(1) == (byte) 0x03 || MyGlobal.buf_485.get(1) == (byte) 0x05) {
                    if (MyGlobal.buf_485.get(1) == (byte) 0x03 || MyGlobal.buf_485.get(1) == (byte) 0x05) {
                        if (MyGlobal.buf_485.size() >= 11) {
                            if (MyGlobal.buf_485.get(10) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8) + MyGlobal.buf_485.get(9))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameRayLength = MyGlobal.buf_485.get(3);
                                frameRayModel = MyGlobal.buf_485.get(4);
                                frameRayReBackState = MyGlobal.buf_485.get(5);
                                // On the wire the two station-number bytes come before the two
                                // reserved bytes. This differs from the field declaration order;
                                // the call passes them in wire order.
                                frameRayIndex1 = MyGlobal.buf_485.get(6);
                                frameRayIndex0 = MyGlobal.buf_485.get(7);
                                frameRayObligate1 = MyGlobal.buf_485.get(8);
                                frameRayObligate2 = MyGlobal.buf_485.get(9);
                                frameSum = MyGlobal.buf_485.get(10);
                                Update_State_Ray(frameType, frameOrder, frameID, frameRayLength, frameRayModel, frameRayReBackState, frameRayIndex1, frameRayIndex0, frameRayObligate1, frameRayObligate2, frameSum);
                                for (int k = 0; k < 11; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    MyGlobal.buf_485.remove(0);
                }
            }else {
                MyGlobal.buf_485.remove(0);
            }
        }
    }
    //接收485数据异常
    private void receive485abnormity(Message msg){
        String s=msg.obj.toString();
        Log.e("yao",s);
    }
    //发送485数据异常
    private void send485abnormity(Message msg){
        String s=msg.obj.toString();
        Log.e("yao",s);
    }
    //处理TCP接收数据
    private void dealTCP(Message msg){
        deal485(msg);
    }
    //接收TCP数据异常
    private void receiveTCPabnormity(Message msg){
        ImageView img= findViewById(R.id.imageView_wifi_error_main);
        img.setBackgroundResource(R.drawable.wifi_error_on_main);
        // Removing the pending callback first means a burst of errors leaves one reconnect, 3000
        // ms after the latest error, not one per error.
        handler_Delay_WifiReConn_TCP.removeCallbacks(runnable_Delay_WifiReConn_TCP);
        handler_Delay_WifiReConn_TCP.postDelayed(runnable_Delay_WifiReConn_TCP, 3000);
    }
    //发送TCP数据异常
    private void sendTCPabnormity(Message msg){
        ImageView img= findViewById(R.id.imageView_wifi_error_main);
        img.setBackgroundResource(R.drawable.wifi_error_on_main);
        handler_Delay_WifiReConn_TCP.removeCallbacks(runnable_Delay_WifiReConn_TCP);
        handler_Delay_WifiReConn_TCP.postDelayed(runnable_Delay_WifiReConn_TCP, 3000);
    }
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity. The
     * delayed reconnect therefore runs on that thread.
     */
    public final Handler handler_Delay_WifiReConn_TCP = new Handler();
    /**
     * Posted only through handler_Delay_WifiReConn_TCP. The TCP error paths cancel it and post it
     * again, so at most one run is pending from those paths.
     */
    public Runnable runnable_Delay_WifiReConn_TCP = new Runnable(){
        @Override
        public void run() {
            Delay_WifiReConn_TCP();
        }
    };
}
