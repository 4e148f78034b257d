/*
 * Checks tickets against the loaded ticket list in TicketCache, keeps each successful check in an
 * in-memory map, and hands those records one at a time to an uploader. CkeckTicket and
 * checkTicketFail report every outcome to a single CheckLisen and share a consecutive-failure
 * counter that changes the failure message. getUpLoadTicket marks the record it returns, and
 * saveTickeyToDB writes unsigned records back to DBUtils. The process-wide instance from
 * getInstance reloads those records when it is first created.
 */
package com.sydefen.bus.driver.util;

import com.mdroid.lib.core.utils.DBUtils;
import com.sydefen.bus.driver.bean.apibean.PassengerFace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Checked tickets, keyed by ticket id. In mode 9 an alighting check is also kept under -ticketId,
 * which no ticket's own (positive) id can match, so ticket 1000 has entries 1000 and -1000.
 * Entries stay until removeItem, and unsigned ones survive restarts through saveTickeyToDB.
 */
public class LocalCheckTicketCache {

    /**
     * Receives each check outcome; passengerFace is the stored record on a new check and null for
     * failures and repeat checks.
     */
    public interface CheckLisen {
        void onCheckResult(boolean isSuccess, String msg, PassengerFace passengerFace);
    }

    /**
     * Ticket id to check record: the boarding or single check sits under the id, and a mode 9
     * alighting check sits under its negative.
     */
    private HashMap<Long,PassengerFace> hasCheckList=new HashMap<>();
    /**
     * Consecutive failures since the last success or repeat check, from 0 to 2; checkTicketFail
     * uses it to pick the message.
     */
    private int checkCount=0;


    /**
     * Rebuilds the map from the list stored under "is_check_ticket", so it must run before any
     * check or upload.
     */
    public LocalCheckTicketCache(){
        List<PassengerFace> saved= (List<PassengerFace>) DBUtils.read("is_check_ticket");
        if(saved!=null && saved.size()>0){
            for (PassengerFace t:saved){
                // saveTickeyToDB stores both records of a mode 9 ticket with the same ticketId, so
                // the second one read replaces the first and put returns it. Example: a status-3
                // record and then a status-4 record are read; the 4 goes to -id and the 3 to id,
                // and the reverse order gives the same result.
                PassengerFace other=hasCheckList.put(t.ticketId,t);
                if(other!=null&&t.mode==9){
                    // The alighting record of a mode 9 ticket goes back under -ticketId.
                    hasCheckList.put(t.ticketId,t.verifySuccess==4?other:t);
                    hasCheckList.put(-t.ticketId,t.verifySuccess==4?t:other);
                }
            }
        }
    }

    /**
     * Overwrites only the positive-id entry and leaves the record's upload and signing fields as
     * given.
     */
    public void puttTicketCache(PassengerFace tick){
        hasCheckList.put(tick.ticketId, tick);
    }


    /**
     * 获取单实例
     */
    private static LocalCheckTicketCache cache;

    /**
     * Creates the shared instance on first call, which also triggers the database read in the
     * constructor.
     */
    public static LocalCheckTicketCache getInstance(){
        if(cache==null){
            synchronized(LocalCheckTicketCache.class){
                if(cache==null){
                    cache = new LocalCheckTicketCache();
                }
            }
        }
        return cache;
    }


    /**
     * 验证通过返回true
     */
    public boolean CkeckTicket(PassengerFace tick, boolean isFace, boolean isQr, boolean isIC,boolean isFJSetting){
        boolean canUpLoad=false;
        if(tick!=null) {
            // A ticket already in the map skips the list search and goes to the repeat or
            // alighting branch below.
            PassengerFace hasCheck = hasCheckList.get(tick.ticketId);
            if(hasCheck==null){
                // A ticket id missing from TicketCache.list, or a match whose check method is not
                // enabled, leaves canUpLoad false and ends in checkTicketFail(0).
                for (PassengerFace listed:TicketCache.list){
                    LogUtils.d("CkeckTicket","  isFace  = "+isFace+"  isQr  = "+isQr+"  isIC  = "+isIC+"  ticketId  = "+tick.ticketId+"   ---  "+listed.toString());
                    LogUtils.w("CkeckTicket","  checkFace  = "+TicketCache.checkFace
                            +"  checkPassengerQrCode  = "+TicketCache.checkPassengerQrCode+"  checkIcNfc  = "+TicketCache.checkIcNfc+"  ticketId  = "+tick.ticketId+"   ---  "+listed.ticketId);
                    /***
                     * 车票尚未验票时才继续验票，已验过的车票只提示已验过票
                     */
                    if(tick.ticketId==listed.ticketId){
                        // Status 0 means not yet checked; in mode 9, status 3 means boarded, and
                        // the ticket may still be checked again to alight.
                        if(listed.verifySuccess==0||
                                (TicketCache.mode==9&&listed.verifySuccess==3)){
                            //任一已开启的验票方式通过（或isFJSetting）即验票成功
                            if(isFJSetting||
                                    (isFace&&TicketCache.checkFace!=null&&TicketCache.checkFace==1)||
                                    (isIC&&TicketCache.checkIcNfc!=null&&TicketCache.checkIcNfc==1)||
                                    (isQr&&TicketCache.checkPassengerQrCode!=null&&TicketCache.checkPassengerQrCode==1)){
                                LogUtils.d("CkeckTicket","  验票票成功");
                                // Mode 9 moves the listed ticket through 0 to 3 with onOff 1
                                // (boarding), then 3 to 4 with onOff 2 (alighting); other modes go
                                // straight to 1.
                                if(listed.mode==9){
                                    //修改车票的下车状态
                                    tick.onOff=listed.verifySuccess==3?2:1;
                                    listed.verifySuccess=listed.verifySuccess==3?4:3;
                                }else {
                                    listed.verifySuccess=1;
                                }
                                tick.checkTime= System.currentTimeMillis();
                                tick.realtime=0;
                                tick.verifySuccess=listed.verifySuccess;
                                tick.mode= TicketCache.mode;
                                tick.hasSigned=false;
                                // The passed object becomes the stored record, carrying the new
                                // status, a fresh checkTime and hasSigned false, so
                                // getUpLoadTicket picks it up.
                                hasCheckList.put(tick.ticketId,tick);
                                if(mLisent!=null)mLisent.onCheckResult(true,"验票成功",tick);
                                // Reset here; a success leaves it at zero.
                                checkCount=0;
                                //==============验票成功===============
                                canUpLoad=true;
                            }
                        }else if(listed.verifySuccess==1||(TicketCache.mode==9&&listed.verifySuccess==4)){
                            // A ticket already at its final status counts as handled: the listener
                            // gets a success with a null record, and the method still returns
                            // true.
                            checkCount=0;
                            //已验过票，请勿重复验票
                            if(mLisent!=null)mLisent.onCheckResult(true, "已验过票，请勿重复验票",null);
                            canUpLoad=true;
                        }
                    }
                }
            }else {
                // The ticket is already in the map. This branch always returns true, whether it
                // records an alighting or only reports a repeat.
                LogUtils.d("CkeckTicket"," 验票失败  PassengerFace == null ");
                checkCount=0;
                //已经验过票
                if(TicketCache.mode==9&&tick.verifySuccess==3&&hasCheckList.get(-tick.ticketId)==null){
                    // The alighting record goes under -ticketId only when the passed ticket is at
                    // status 3 and no alighting record exists yet, so a second alighting check
                    // falls to the repeat message.
                    LogUtils.d("CkeckTicket","  验票票成功");
                    tick.onOff=2;
                    tick.checkTime= System.currentTimeMillis();
                    tick.realtime=0;
                    tick.verifySuccess=4;
                    tick.hasSigned=false;
                    tick.mode= TicketCache.mode;
                    hasCheckList.put(-tick.ticketId,tick);
                    if(mLisent!=null)mLisent.onCheckResult(true,"验票成功",tick);
                }else if(mLisent!=null)mLisent.onCheckResult(true, "已验过票，请勿重复验票",null);
                canUpLoad=true;
                return canUpLoad;
            }
        }else {
            // A null ticket counts as a failure of type 0, with the generic message.
            checkTicketFail(0);
            LogUtils.d("CkeckTicket"," 验票失败  tick == null ");
            return canUpLoad;
        }

        LogUtils.d("CkeckTicket","  result = "+canUpLoad+" checkCount = "+checkCount);
        // A false result is counted as a failure; a true one clears the counter.
        if(!canUpLoad){
            //验票失败
            checkTicketFail(0);
        }else {
            checkCount=0;
        }
        return canUpLoad;
    }

    /**
     * Type 1 to 5 picks a specific message; 0 or any other value keeps "验票失败". Example: with
     * checkCount at 0 and then 1, the type message is sent; at 2, the message suggesting another
     * method is sent and the count returns to 0.
     */
    public void checkTicketFail(int type){
        LogUtils.d("CkeckTicket","  type = "+type);
        String result="验票失败";
        switch (type){
            case 1:
                result="人脸识别失败";
                break;
            case 2:
                result="扫码失败";
                break;
            case 3:
                result = "刷卡失败";
                break;
            case 4:
                result="未检测到车票，请购票";
                break;
            case 5:
                result = "上车站点未检测到车票，请确认上车点是否正确";
                break;
        }
        // The message is chosen before checkCount changes, so the third failure in a row gets the
        // alternate text.
        if(mLisent!=null)mLisent.onCheckResult(false,checkCount >= 2 ? "验票失败，可更换其他方式进行验票" :result,null);
        if(checkCount >= 2){
            checkCount = 0;
        }else {
            checkCount++;
        }
    }

    /**
     * 获取未上传的数据
     */
    public PassengerFace getUpLoadTicket(){
        // 优先上传没有上传的
        PassengerFace result=null;
        // The first pass returns a record that has never been handed out and is unsigned. The
        // order among several such records follows HashMap iteration and is not defined.
        if(hasCheckList.size()>0) {
            for (Long key : hasCheckList.keySet()) {
                PassengerFace mtick = hasCheckList.get(key);
                if (mtick.upLoad == 0&&!mtick.hasSigned) {
                    LogUtils.d("getUpLoadTicket", "获取上报  result = "+mtick.toString());
                    mtick.upLoad = 1;
                    mtick.upLoadTime = System.currentTimeMillis();
                    return mtick;
                }
            }
            // The second pass returns any record, signed or not, last handed out more than 60
            // seconds ago. Records stay in the map until removeItem, so one record can come back
            // every minute.
            for (Long key : hasCheckList.keySet()) {
                PassengerFace mtick = hasCheckList.get(key);
                long sinceUpload = System.currentTimeMillis() - mtick.upLoadTime;
                String tickTime= TimeUtil.formatyyyyMMddHHmm(mtick.upLoadTime);
                if (sinceUpload > 60 * 1000L) {// 超过60秒，重新上传
                    LogUtils.d("getUpLoadTicket", mtick.upLoadTime+"tickculTime"+ "et = " + sinceUpload+ "   验票时间"+tickTime+ "  个数 ="+hasCheckList.size());
                    mtick.upLoad = 1;
                    mtick.upLoadTime = System.currentTimeMillis();
                    result=mtick;
                    break;
                }
            }
        }
        return result;
    }
    /**
     * True while any record is in the map, including uploaded or signed ones.
     */
    public boolean hasChacheTicket(){
        return hasCheckList.size()>0;
    }


    /**
     * 车票存起来
     */
    public void saveTickeyToDB(){
        // Both keys of a mode 9 ticket are written as separate entries with the same ticketId,
        // which the constructor splits apart again.
        List<PassengerFace> nosignTicket=new ArrayList<>();
        for (Long key : hasCheckList.keySet()) {
            PassengerFace mtick = hasCheckList.get(key);
            if(mtick!=null&&!mtick.hasSigned){
                // Upload marks are cleared on the live objects too, so the next getUpLoadTicket
                // call treats these records as never uploaded.
                mtick.upLoad = 0;
                mtick.upLoadTime = 0;
                nosignTicket.add(mtick);
            }
        }
        DBUtils.write("is_check_ticket",nosignTicket);
    }


    /**
     * Only positive ids are looked up, so an alighting record under -ticketId cannot be read here.
     */
    public PassengerFace getTicketPassenger(long ticketId){
        if(ticketId>0){
            return hasCheckList.get(ticketId);
        }
        return null;
    }
    /**
     * Removes only the positive-id entry; a mode 9 alighting record under -ticketId stays in the
     * map.
     */
    public void removeItem(long ticketId){
        if(ticketId>0){
            hasCheckList.remove(ticketId);
        }
    }


    /**
     * The only listener; setOnLisent replaces it, and null stops all notifications.
     */
    private CheckLisen mLisent;

    public void setOnLisent(CheckLisen lisent){
        mLisent=lisent;
    }

}
