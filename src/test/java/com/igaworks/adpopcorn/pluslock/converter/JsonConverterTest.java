/*
 * Pins down JsonConverter's parsing of stored answers. parseContents turns an ads array, plus an
 * optional push-news array, into AdContent items, filtered by installed packages, campaign type
 * and view type. parseContentsInfo, parseResultModel, getStringField, parsePointPolicy and
 * parseRewardHistory each read one object into a model. Each converter's handling of null or
 * malformed input is checked: some give null, some defaults, some partial results. Inputs use
 * single quotes, which the parser accepts. Parts it re-serialises come back with double quotes.
 */
package com.igaworks.adpopcorn.pluslock.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.igaworks.adpopcorn.pluslock.model.AdContent;
import com.igaworks.adpopcorn.pluslock.model.PluslockInfoModel;
import com.igaworks.adpopcorn.pluslock.model.PointPolicyModel;
import com.igaworks.adpopcorn.pluslock.model.ResultModel;
import com.igaworks.adpopcorn.pluslock.model.RewardHistoryModel;
import com.igaworks.adpopcorn.pluslock.model.VideoInfoModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsonConverterTest {
	private Context context;

	/**
	 * Before each test, this installs com.installed with the shadow package manager. Every other
	 * package name used in these tests is absent, so the target, detarget and install filters each
	 * have a known installed and a known missing case.
	 */
	@Before
	public void installPackage() {
		context = RuntimeEnvironment.getApplication();
		PackageInfo info = new PackageInfo();
		info.packageName = "com.installed";
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = "com.installed";
		shadowOf(context.getPackageManager()).installPackage(info);
	}

	/**
	 * parseContents returns a raw ArrayList, so each element is cast to AdContent to read its key.
	 * The keys keep the order in which items were parsed.
	 */
	private static List<String> keys(ArrayList contents) {
		List<String> keys = new ArrayList<>();
		for (Object content : contents) keys.add(((AdContent) content).getContentsKey());
		return keys;
	}

	private List<String> parseKeys(String ads, String push, boolean usePushChecking) {
		return keys(JsonConverter.parseContents(context, ads, push, usePushChecking));
	}

	@Test
	public void parseContentsReadsEachFieldAndAppendsPushNews() {
		// One ad sets every field. RewardQuantity 5000000000 is above the int maximum 2147483647,
		// so it survives only if read as a long. InHousePush is a JSON object stored as a string,
		// which is parsed a second time.
		String ads = "[{'ContentsType':3,'ImageURL':'img','ImpressionURL':'imp','InHouseDeepLink':'deep','InHouseType':2,"
				+ "'InHouseAuth':'ia','RedirectURL':'go','RewardQuantity':5000000000,'ContentsKey':'k1','HasReward':true,"
				+ "'ClickReportURL':'click','ViewType':0,'IconImageURL':'icon','AppName':'App','IsCPMCount':true,'IsAlwaysImp':true,"
				+ "'RewardCampaignInfo':{'ParticipationStep':'step','RewardCondition':'cond','Type':1,'PackageName':'com.ad',"
				+ "'Auth':'au','CampaignName':'camp','VideoInfo':{'ADType':1,'AverageRating':4.5,'ClickAction':'ca','Desc':'d',"
				+ "'IconImageURL':'vi','LandscapeImageURL':'land','Name':'n','NumberOfDownloads':'1M','PlayType':2,"
				+ "'RedirectURL':'vr','VideoURL':'v.mp4','SkipAllowSeconds':5}},"
				+ "'InHousePush':'{\"Description\":\"pd\",\"Title\":\"pt\",\"ValidDateTimeTicks\":99,\"InhouseEventNo\":7}'}]";
		String push = "[{'NewsKey':'n1','RegistDateTime':'2020-01-01','Title':'Headline','RedirectURL':'http://news'}]";

		// Push news entries are appended after the ads, so one ad and one news item give a size of
		// 2.
		ArrayList contents = JsonConverter.parseContents(context, ads, push, true);

		assertEquals(2, contents.size());
		AdContent ad = (AdContent) contents.get(0);
		assertEquals(3, ad.getContentsType());
		// RedirectURL is exposed through getLinkUrl.
		assertEquals(Arrays.asList("img", "imp", "deep", "ia", "go", "k1", "click", "icon", "App"), Arrays.asList(ad.getImageUrl(),
				ad.getImpressionUrl(), ad.getInHouseDeepLink(), ad.getInHouseAuth(), ad.getLinkUrl(), ad.getContentsKey(),
				ad.getClickReportUrl(), ad.getIconImageUrl(), ad.getAppName()));
		assertEquals(2, ad.getInHouseType());
		assertEquals(5000000000L, ad.getRewardQuantity());
		assertTrue(ad.isHasReward() && ad.isCpmCount() && ad.isAlwaysImp());
		assertEquals(Arrays.asList("step", "cond", "com.ad", "au", "camp", "pd", "pt"), Arrays.asList(ad.getParticipationStep(),
				ad.getRewardCondition(), ad.getPackageName(), ad.getAuth(), ad.getCampaignName(), ad.getPushDescription(), ad.getPushTitle()));
		assertEquals(1, ad.getCampaignType());
		assertEquals(99L, ad.getValidDateTimeTicks());
		assertEquals(7, ad.getInhouseEventNo());
		VideoInfoModel video = ad.getVideoInfo();
		assertEquals(1, video.getActionType());
		assertEquals(4.5, video.getAverageRating(), 0);
		// The video's id and click report URL come from the ad's ContentsKey and ClickReportURL,
		// not from VideoInfo.
		assertEquals(Arrays.asList("ca", "d", "vi", "land", "n", "1M", "vr", "v.mp4", "k1", "click"), Arrays.asList(video.getClickAction(),
				video.getDescription(), video.getIconImageUrl(), video.getLandscapeImageUrl(), video.getName(),
				video.getNumberOfDownloads(), video.getRedirectUrl(), video.getVideoUrl(), video.getVideoId(), video.getClickReportUrl()));
		assertEquals(2, video.getPlayType());
		assertEquals(5, video.getSkipAllowSeconds());

		AdContent news = (AdContent) contents.get(1);
		// News items get contents type 6 and use their NewsKey as the contents key.
		assertEquals(6, news.getContentsType());
		assertEquals(Arrays.asList("n1", "2020-01-01", "Headline", "http://news"),
				Arrays.asList(news.getContentsKey(), news.getRegistDateTime(), news.getTitle(), news.getLinkUrl()));
	}

	@Test
	public void parseContentsKeepsTargetedAndDropsDetargetedContent() {
		// Target and detarget lists are comma separated, with spaces. An ad stays if any target is
		// installed and no detarget is. So the first ad stays through com.installed and the second
		// has no installed target. The third is dropped by its detarget even though its target
		// matches. A blank entry matches nothing, and an empty target list filters nothing.
		String ads = "[{'ContentsKey':'anyTargetInstalled','RewardCampaignInfo':{'TargetPackageName':'com.missing, com.installed, com.other'}},"
				+ "{'ContentsKey':'noTargetInstalled','RewardCampaignInfo':{'TargetPackageName':'com.missing'}},"
				+ "{'ContentsKey':'detargetInstalled','RewardCampaignInfo':{'TargetPackageName':'com.installed',"
				+ "'DetargetPackageName':'com.other, com.installed'}},"
				+ "{'ContentsKey':'detargetMissing','RewardCampaignInfo':{'DetargetPackageName':' , com.missing'}},"
				+ "{'ContentsKey':'emptyTarget','RewardCampaignInfo':{'TargetPackageName':''}}]";

		// A null push string appends no news.
		assertEquals(Arrays.asList("anyTargetInstalled", "detargetMissing", "emptyTarget"), parseKeys(ads, null, false));
	}

	@Test
	public void parseContentsKeepsInstallTypesOnlyWhenTheirPackageIsMissing() {
		// Reward types 6 and 7 with a PackageName stay only when that package is absent, and type
		// 6 with no package is dropped. A NonrewardCampaignInfo type takes the place of the reward
		// type, so the install check no longer drops the last ad.
		String ads = "[{'ContentsKey':'installed6','RewardCampaignInfo':{'Type':6,'PackageName':'com.installed'}},"
				+ "{'ContentsKey':'missing7','RewardCampaignInfo':{'Type':7,'PackageName':'com.missing'}},"
				+ "{'ContentsKey':'noPackage6','RewardCampaignInfo':{'Type':6}},"
				+ "{'ContentsKey':'nonRewardTypeWins','RewardCampaignInfo':{'Type':6,'PackageName':'com.installed'},"
				+ "'NonrewardCampaignInfo':{'Type':3}}]";

		// An empty push string also appends no news.
		assertEquals(Arrays.asList("missing7", "nonRewardTypeWins"), parseKeys(ads, "", false));
	}

	@Test
	public void parseContentsBuildsVideoModelForNonRewardType16() {
		// The reward VideoInfo holds other values, ADType 2 and PlayType 3, to show that it is
		// ignored for non-reward type 16.
		String ads = "[{'ContentsKey':'v1','AppName':'App','IconImageURL':'icon','Desc':'desc',"
				+ "'RewardCampaignInfo':{'VideoInfo':{'ADType':2,'Name':'reward video','PlayType':3}},"
				+ "'NonrewardCampaignInfo':{'Type':16,'ADType':1,'AverageRating':4.5,'NumberOfDownloads':'10K',"
				+ "'RedirectURL':'store','VideoURL':'v.mp4','LandscapeImageURL':'land'}}]";

		AdContent ad = (AdContent) JsonConverter.parseContents(context, ads, null, false).get(0);

		// The video is built from NonrewardCampaignInfo plus the ad's top-level ContentsKey,
		// AppName, IconImageURL and Desc. PlayType is not taken from there, so it stays 0.
		assertEquals(16, ad.getCampaignType());
		VideoInfoModel video = ad.getVideoInfo();
		assertEquals(1, video.getActionType());
		assertEquals(0, video.getPlayType());
		assertEquals(4.5, video.getAverageRating(), 0);
		assertEquals(Arrays.asList("v1", "App", "icon", "desc", "10K", "store", "v.mp4", "land"), Arrays.asList(video.getVideoId(),
				video.getName(), video.getIconImageUrl(), video.getDescription(), video.getNumberOfDownloads(),
				video.getRedirectUrl(), video.getVideoUrl(), video.getLandscapeImageUrl()));
	}

	@Test
	public void parseContentsKeepsOnlyViewTypeZeroUnderPushChecking() {
		// With push checking on, only ads whose ViewType is 0 or missing stay. With it off, all
		// four stay, including install1, whose package is absent. News is appended either way.
		String ads = "[{'ContentsKey':'view0','ViewType':0},{'ContentsKey':'view1','ViewType':1},{'ContentsKey':'noView'},"
				+ "{'ContentsKey':'install1','ViewType':1,'RewardCampaignInfo':{'Type':7,'PackageName':'com.missing'}}]";
		String push = "[{'NewsKey':'news'}]";

		assertEquals(Arrays.asList("view0", "noView", "news"), parseKeys(ads, push, true));
		assertEquals(Arrays.asList("view0", "view1", "noView", "install1", "news"), parseKeys(ads, push, false));
	}

	@Test
	public void parseContentsStopsAtMalformedEntry() {
		// The second entry's RewardCampaignInfo is a string, not an object.
		String ads = "[{'ContentsKey':'a'},{'ContentsKey':'b','RewardCampaignInfo':'not json'},{'ContentsKey':'c'}]";

		// Parsing stops at the first malformed entry. Earlier ads are kept, but the later ads and
		// the push news are all lost.
		assertEquals(Arrays.asList("a"), parseKeys(ads, "[{'NewsKey':'news'}]", false));
	}

	@Test
	public void parseContentsSkipsNullInHousePushFields() {
		// InHousePush fields that are JSON null are skipped rather than failing. The ad is kept,
		// parsing goes on, and news is still appended.
		String ads = "[{'ContentsKey':'a','InHousePush':'{\"Description\":null,\"Title\":null,\"ValidDateTimeTicks\":null,"
				+ "\"InhouseEventNo\":null}'},{'ContentsKey':'b'}]";

		ArrayList contents = JsonConverter.parseContents(context, ads, "[{'NewsKey':'news'}]", false);

		assertEquals(Arrays.asList("a", "b", "news"), keys(contents));
		AdContent ad = (AdContent) contents.get(0);
		assertNull(ad.getPushTitle());
		assertNull(ad.getPushDescription());
	}

	@Test
	public void parseContentsInfoReadsFields() {
		// ValidDateTimeTicks 5000000000 again needs a long. Contents and News are kept as JSON
		// text rather than parsed into items.
		PluslockInfoModel model = JsonConverter.parseContentsInfo("{'Contents':[{'ContentsKey':'a'}],'ContentsRollingOrder':'1,2',"
				+ "'Gauge':3,'HasGauge':true,'ValidDateTimeTicks':5000000000,'RPL':10,'MaxGaugeReward':'100','RewardUnit':'P',"
				+ "'DefaultImg':'img','CommonAuth':'ca','News':[{'NewsKey':'n'}]}");

		// The nested arrays come back re-serialised with double quotes.
		assertEquals("[{\"ContentsKey\":\"a\"}]", model.getContents());
		assertEquals("[{\"NewsKey\":\"n\"}]", model.getNews());
		assertEquals(Arrays.asList("1,2", "100", "P", "img", "ca"), Arrays.asList(model.getContentsRollingOrder(),
				model.getMaxGaugeReward(), model.getRewardUnit(), model.getDefaultImg(), model.getCommonAuth()));
		assertEquals(3, model.getGauge());
		assertTrue(model.isHasGauge());
		assertEquals(5000000000L, model.getValidDateTimeTicks());
		assertEquals(10L, model.getRpl());
	}

	@Test
	public void parseContentsInfoFallsBackToDefaultImageAndReturnsNullWhenMalformed() {
		// This fallback is used when DefaultImg is absent or JSON null.
		String defaultImage = "http://static.images.example/lockscreen/default/lockscreen_default.png";
		assertEquals(defaultImage, JsonConverter.parseContentsInfo("{'Gauge':1}").getDefaultImg());
		assertEquals(defaultImage, JsonConverter.parseContentsInfo("{'DefaultImg':null}").getDefaultImg());
		// Unlike parseResultModel, any error here gives null instead of a partial model: a
		// truncated object, a non-numeric Gauge, or null input.
		assertNull(JsonConverter.parseContentsInfo("{'Gauge':"));
		assertNull(JsonConverter.parseContentsInfo("{'Gauge':'many'}"));
		assertNull(JsonConverter.parseContentsInfo(null));
	}

	@Test
	public void parseResultModelReadsFields() {
		ResultModel model = JsonConverter.parseResultModel("{'IsTest':true,'Result':true,'ResultCode':200,'ResultMsg':'ok','Gauge':4}");

		assertTrue(model.isTest() && model.isResult());
		assertEquals(200, model.getResultCode());
		assertEquals("ok", model.getResultMsg());
		assertEquals(4, model.getGauge());
	}

	@Test
	public void parseResultModelKeepsFieldsReadBeforeAnError() {
		// Fields are read in turn. Result is set, ResultCode 'bad' fails, and ResultMsg after it
		// is never read, so it stays null.
		ResultModel partial = JsonConverter.parseResultModel("{'Result':true,'ResultCode':'bad','ResultMsg':'ok'}");
		assertTrue(partial.isResult());
		assertNull(partial.getResultMsg());

		// Null input gives a model with defaults, false and 0, not null.
		ResultModel empty = JsonConverter.parseResultModel(null);
		assertFalse(empty.isResult());
		assertEquals(0, empty.getResultCode());
	}

	@Test
	public void getStringFieldReturnsValueOrEmpty() {
		assertEquals("lock", JsonConverter.getStringField("{'Name':'lock','Count':5}", "Name"));
		// A number comes back as its string form. A missing key, malformed JSON and null input
		// each give an empty string, never null.
		assertEquals("5", JsonConverter.getStringField("{'Name':'lock','Count':5}", "Count"));
		assertEquals("", JsonConverter.getStringField("{'Name':'lock'}", "Missing"));
		assertEquals("", JsonConverter.getStringField("not json", "Name"));
		assertEquals("", JsonConverter.getStringField(null, "Name"));
	}

	@Test
	public void parsePointPolicyReadsFields() {
		// RPL 5000000000 is beyond int range, so it must be read as a long.
		PointPolicyModel model = JsonConverter.parsePointPolicy("{'CPH':12,'RPL':5000000000}");

		assertEquals(12, model.getCph());
		assertEquals(5000000000L, model.getRpl());
		// Malformed input gives a model with default values, not null.
		assertEquals(0, JsonConverter.parsePointPolicy("not json").getCph());
	}

	@Test
	public void parseRewardHistoryReadsFields() {
		RewardHistoryModel model = JsonConverter.parseRewardHistory("{'Gauge':7,'Point':1200,'Unit':'P','HasGauge':true}");

		assertEquals(7, model.getGauge());
		// Point is read as a string, so the number 1200 comes back as "1200".
		assertEquals("1200", model.getPoint());
		assertEquals("P", model.getUnit());
		assertTrue(model.isHasGauge());
	}
}
