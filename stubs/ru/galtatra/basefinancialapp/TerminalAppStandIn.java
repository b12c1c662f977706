// Stand-in for the PayDroid terminal app (package ru.galtatra.basefinancialapp), a device app that
// can't be had here. It answers the request Intent that TransAPIFactory's API starts (extras of
// Constants.Req) with the result Intent the app would return (extras of Constants.Resp), from what
// was asked and from its own in-memory journal of operations. A host (a test) hands it the started
// Intent and delivers the answer back with request code Constants.REQUEST_CODE.
package ru.galtatra.basefinancialapp;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ru.galtatra.opensdk.Constants;
import ru.galtatra.opensdk.TransResult;

public class TerminalAppStandIn {

    /** Коды типа операции в ответе: оплата, отмена, возврат. */
    public static final int OPER_SALE = 101;
    public static final int OPER_CANCEL = 102;
    public static final int OPER_REFUND = 103;

    /**
     * Merchant id, terminal id and masked card number are fixed, so every approved operation
     * reports the same ones, where a terminal reports its own and the card presented.
     */
    private static final String MERCHANT_ID = "000000000000001";
    private static final String TERMINAL_ID = "00000001";
    private static final String CARD_NO = "220000******0001";

    /** Операция в журнале терминала до сверки итогов. */
    public static final class Operation {
        public final int operType;
        public final int voucherNo;
        public final long amount;
        public final String refNo;
        public final String authCode;
        public final String transTime;
        public boolean cancelled;
        public long refunded;

        Operation(int operType, int voucherNo, long amount, String refNo, String authCode, String transTime) {
            this.operType = operType;
            this.voucherNo = voucherNo;
            this.amount = amount;
            this.refNo = refNo;
            this.authCode = authCode;
            this.transTime = transTime;
        }
    }

    /**
     * The journal lives only in this object's memory and is lost with it, where a terminal keeps
     * its journal until settlement.
     */
    private final List<Operation> journal = new ArrayList<>();
    private int lastVoucherNo;
    private int batchNo = 1;

    public List<Operation> getJournal() {
        return journal;
    }

    /** Ответ приложения терминала на запрос. */
    public Intent answer(Intent request) {
        Bundle req = request.getExtras() != null ? request.getExtras() : new Bundle();
        Bundle rsp = new Bundle();
        int type = req.getInt(Constants.COMMAND_TYPE, 0);
        rsp.putInt(Constants.COMMAND_TYPE, type);
        switch (type) {
            case Constants.SALE:
                sale(req, rsp);
                break;
            case Constants.REFUND:
                refund(req, rsp);
                break;
            case Constants.CANCEL:
                cancel(req, rsp);
                break;
            case Constants.SETTLE:
                settle(rsp);
                break;
            case Constants.PRINT_TOTAL_RSP:
                printTotal(req, rsp);
                break;
            case Constants.PRINT_TRANS_RSP:
                printTrans(req, rsp);
                break;
            default:
                fail(rsp, TransResult.ERR_OP_NOT_SUPPORT, "Операция не поддерживается");
        }
        return new Intent().putExtras(rsp);
    }

    /**
     * No card is read and nothing goes to a bank: any positive amount is approved at once.
     */
    private void sale(Bundle req, Bundle rsp) {
        long amount = req.getLong(Constants.Req.REQ_AMOUNT);
        if (amount <= 0) {
            fail(rsp, TransResult.ERR_ZERO_AMOUNT, "Нулевая сумма");
            return;
        }
        approve(rsp, newOperation(OPER_SALE, amount));
    }

    private void refund(Bundle req, Bundle rsp) {
        long amount = req.getLong(Constants.Req.REQ_AMOUNT);
        Operation original = null;
        for (Operation op : journal) {
            if (op.operType == OPER_SALE && !op.cancelled
                    && op.refNo.equals(req.getString(Constants.Req.REQ_ORIGINAL_REF_NO))
                    && op.authCode.equals(req.getString(Constants.Req.REQ_AUTH_CODE))) {
                original = op;
            }
        }
        if (original == null) {
            fail(rsp, TransResult.ERR_NO_ORIG_TRANS, "Нет исходной операции");
            return;
        }
        if (amount <= 0 || original.refunded + amount > original.amount) {
            fail(rsp, TransResult.ERR_AMOUNT_REFUND_SUM, "Сумма возврата больше доступной");
            return;
        }
        original.refunded += amount;
        approve(rsp, newOperation(OPER_REFUND, amount));
    }

    private void cancel(Bundle req, Bundle rsp) {
        int voucherNo = req.getInt("request_voucher_no");
        Operation original = null;
        for (Operation op : journal) {
            if (op.voucherNo == voucherNo && op.operType != OPER_CANCEL && !op.cancelled) {
                original = op;
            }
        }
        if (original == null) {
            fail(rsp, TransResult.ERR_NO_TRANS, "Нет операции для отмены");
            return;
        }
        if (original.amount != req.getLong(Constants.Req.REQ_AMOUNT)) {
            fail(rsp, TransResult.ERR_AMOUNT_CANCEL_SUM, "Сумма не соответствует операции");
            return;
        }
        original.cancelled = true;
        approve(rsp, newOperation(OPER_CANCEL, original.amount));
    }

    private void settle(Bundle rsp) {
        if (journal.isEmpty()) {
            fail(rsp, TransResult.ERR_NO_TRANS_FOR_SETTL, "Нет платежей для сверки итогов");
            return;
        }
        String report = totals(false);
        // Settlement here only empties the journal and moves to the next batch number; nothing is
        // exchanged with a processing host.
        journal.clear();
        batchNo++;
        rsp.putInt(Constants.Resp.RSP_CODE, TransResult.SUCC);
        rsp.putString(Constants.Resp.RSP_MSG, "Сверка итогов выполнена");
        rsp.putString(Constants.Resp.RSP_REPORT_TEXT_DATA, report);
    }

    private void printTotal(Bundle req, Bundle rsp) {
        if (journal.isEmpty()) {
            fail(rsp, TransResult.ERR_NO_TRANS, "Нет операций");
            return;
        }
        rsp.putInt(Constants.Resp.RSP_CODE, TransResult.SUCC);
        rsp.putString(Constants.Resp.RSP_MSG, "Отчет напечатан");
        rsp.putString(Constants.Resp.RSP_REPORT_TEXT_DATA, totals(req.getInt(Constants.Req.REQ_PRINT_TYPE) == 2));
    }

    private void printTrans(Bundle req, Bundle rsp) {
        int receiptNo = req.getInt(Constants.Req.REQ_RECEIPT_NO);
        for (Operation op : journal) {
            if (op.voucherNo == receiptNo) {
                approve(rsp, op);
                rsp.putString(Constants.Resp.RSP_MSG, "Копия чека напечатана");
                return;
            }
        }
        fail(rsp, TransResult.ERR_NO_TRANS, "Нет операции с таким номером чека");
    }

    /**
     * RRN and authorization code are computed here rather than issued by a bank: for batch 1 and
     * voucher 3 the RRN is 100000 * 1 + 3 padded to 000000100003, and the code is 3 * 7919 = 23757
     * padded to 023757.
     */
    private Operation newOperation(int operType, long amount) {
        lastVoucherNo++;
        Operation op = new Operation(
                operType,
                lastVoucherNo,
                amount,
                String.format(Locale.ROOT, "%012d", 100000L * batchNo + lastVoucherNo),
                String.format(Locale.ROOT, "%06d", (lastVoucherNo * 7919) % 1000000),
                new Date().toString());
        journal.add(op);
        return op;
    }

    private void approve(Bundle rsp, Operation op) {
        rsp.putInt(Constants.Resp.RSP_CODE, TransResult.SUCC);
        rsp.putString(Constants.Resp.RSP_MSG, "Одобрено");
        rsp.putInt(Constants.Resp.RSP_OPER_TYPE, op.operType);
        rsp.putString(Constants.Resp.RSP_MERCHANT_ID, MERCHANT_ID);
        rsp.putString(Constants.Resp.RSP_TERMINAL_ID, TERMINAL_ID);
        rsp.putInt(Constants.Resp.RSP_VOUCHER_NO, op.voucherNo);
        rsp.putString(Constants.Resp.RSP_AMOUNT, String.valueOf(op.amount));
        rsp.putString(Constants.Resp.RSP_TRANS_TIME, op.transTime);
        rsp.putString(Constants.Resp.RSP_AUTH_CODE, op.authCode);
        rsp.putString(Constants.Resp.RSP_REF_NO, op.refNo);
        rsp.putString(Constants.Resp.RSP_CARD_NO, CARD_NO);
        rsp.putString(Constants.Resp.RSP_REPORT_TEXT_DATA, slip(op));
    }

    private static void fail(Bundle rsp, int code, String message) {
        rsp.putInt(Constants.Resp.RSP_CODE, code);
        rsp.putString(Constants.Resp.RSP_MSG, message);
    }

    private static String slip(Operation op) {
        String name = op.operType == OPER_SALE ? "ОПЛАТА" : op.operType == OPER_REFUND ? "ВОЗВРАТ" : "ОТМЕНА";
        return name + "\nТерминал: " + TERMINAL_ID + "\nКарта: " + CARD_NO
                + String.format(Locale.ROOT, "\nСумма: %d.%02d", op.amount / 100, op.amount % 100)
                + "\nЧек: " + op.voucherNo + "\nRRN: " + op.refNo + "\nКод авторизации: " + op.authCode;
    }

    private String totals(boolean full) {
        long sales = 0;
        long refunds = 0;
        long cancels = 0;
        StringBuilder lines = new StringBuilder();
        for (Operation op : journal) {
            if (op.operType == OPER_SALE) sales += op.amount;
            if (op.operType == OPER_REFUND) refunds += op.amount;
            if (op.operType == OPER_CANCEL) cancels += op.amount;
            if (full) lines.append('\n').append(slip(op));
        }
        return String.format(Locale.ROOT,
                "ИТОГИ, пакет %d\nОпераций: %d\nОплата: %d.%02d\nВозврат: %d.%02d\nОтмена: %d.%02d",
                batchNo, journal.size(), sales / 100, sales % 100, refunds / 100, refunds % 100,
                cancels / 100, cancels % 100) + lines;
    }
}
