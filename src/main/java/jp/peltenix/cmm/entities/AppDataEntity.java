package jp.peltenix.cmm.entities;

/**
 * アプリデータ
 */
public class AppDataEntity{

	// 広告ID (2: AdMob, 6: nend, それ以外: あどりく)
	public int adId = 0;
}
