package jp.peltenix.cmm;

/**
 * ユーティリティクラス
 */
public class Utils
{
	/**
     * 数値チェック
     *
     * @param str
     * @return
     */
    public static boolean checkInt(String str) {
        boolean result = false;
        try {
            int num = Integer.parseInt(str);
            byte bt[] = str.getBytes("SJIS");
            // Accepts only non-negative integers whose SJIS byte count equals their char count, so
            // full-width digits are rejected; null, text that is not an integer and out-of-range
            // values return false.
            if(num >= 0 && str.length() == bt.length) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 数値チェック
     *
     * @param str
     * @param d
     * @return num or d
     */
    public static int parseInt(String str, int d) {
        // Parses again only after checkInt has passed, so this parse cannot throw.
        return (checkInt(str))?Integer.parseInt(str):d;
    }
}
