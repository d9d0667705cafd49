/*
 * Holds the user-facing text of the lock-screen reward screens as public String fields on one
 * lazily created, shared instance. getInstance builds that instance on its first call, and the
 * constructor runs initStrings. initStrings reads the default locale's language code and fills the
 * fields from one of three hard-coded sets: Korean, Japanese, or English for any other language. A
 * few brand and symbol strings are set once, before the language branch, so they are the same in
 * every language. Callers read the fields directly after getInstance; some values are %s format
 * patterns or HTML fragments that the caller must format or render.
 */
package com.igaworks.adpopcorn.pluslock.text;

import android.content.Context;

import java.util.Locale;

public class LocaleText {
  /**
   * Shared instance, null until the first getInstance call creates it; every later call returns
   * this same object, so its strings reflect the locale seen at creation unless initStrings is
   * called again.
   */
  private static LocaleText  instance = null;

  
  /**
   * Set to the same value for every language before the language branch, together with the
   * provider names, appTitle and sponsorAdLabel.
   */
  public String percentSign;
  
  /**
   * The three provider names are plain names assigned once before the language check, so they
   * never change with locale.
   */
  public String providerGoogle;

  public String providerNaver;

  public String providerDaum;

  public String appTitle;

  public String sponsorAdLabel;

  public String needMoreRewardMessage;

  public String rewardHintNote;

  public String startLabel;

  public String participateDragText;

  public String searchHint;

  public String noticeTitle;

  public String cancelLabel;

  public String closeLabel;

  public String replyEmailLabel;

  public String inquiryContentLabel;

  public String submitLabel;

  public String invalidEmailMessage;

  public String enterMessageMessage;

  public String inquiryReceivedMessage;

  public String errorTitle;

  public String emailAddressHint;

  public String campaignInquiryNotice;

  public String privacyNotice;

  public String videoRewardNotice;

  public String multiplePlayNotice;

  public String dataFeeNotice;

  /**
   * Holds HTML font tags in every language, so it reads as intended only when rendered as HTML
   * (for example through android.text.Html); shown as plain text the tags appear literally.
   */
  public String wifiSettingNote;

  public String historyRetentionNote;

  public String moveAfterVideoNote;

  public String permissionNoticeTitle;

  public String permissionNotice;

  public String permissionSettingLabel;

  public String freeLabel;

  public String totalPointsLabel;

  public String offerWallLabel;

  public String featuredAppsTitle;

  public String searchLabel;

  public String shortcutSettingTitle;

  public String selectFavoriteAppsPrompt;

  public String saveLabel;

  public String chooseAppLabel;

  public String removeAppLabel;

  public String savedSuccessMessage;

  public String selectAtLeastOneMessage;

  public String removeShortcutQuestion;

  public String removeLabel;

  public String shortcutAddedMessage;

  public String shortcutAlreadyMessage;

  public String videoLoadFailMessage;

  public String unknownErrorMessage;

  public String serverBusyMessage;

  public String networkErrorMessage;

  public String googleAccountNotice;

  public String videoCompleteMessage;

  public String videoWatchedMessage;

  public String unsupportedFormatMessage;

  public String autoPlayOffConfirm;

  public String replayLabel;

  public String downloadLabel;

  public String inquiryLabel;

  public String inquiryTitle;

  public String learnMoreLabel;

  public String unsupportedNote;

  public String learnMoreDragText;

  public String watchDragText;

  public String confirmLabel;

  /**
   * Format pattern with one %s, filled with String.format; in the English set,
   * String.format(appNameFormat, "Foo") yields "Foo PlusLock".
   */
  public String appNameFormat;

  public String runningNotice;

  public String watchVideoLabel;

  public String seeMoreLabel;

  public String freeDownloadLabel;

  public String installDragText;

  public String detailsLabel;

  public String installAppLabel;

  public String participateLabel;

  public String unlockSlideText;

  public String unlockLabel;

  public String stopWatchingConfirm;

  public String yesLabel;

  public String noLabel;

  public String rewardDeliveryFailMessage;

  public String retryLabel;

  public String participateButtonLabel;

  public String rewardInstructionTitle;

  /**
   * Ends with two HTML line breaks in every language, so text appended after it starts two lines
   * lower when the result is rendered as HTML.
   */
  public String rewardConditionHeader;

  public String genericErrorMessage;

  public String alreadyParticipatedMessage;

  public String dailyCapMessage;

  /**
   * One-placeholder pattern: the English "Currently, Saving %s" with "100P" gives "Currently,
   * Saving 100P".
   */
  public String savingStatusFormat;

  /**
   * Pattern with two %s placeholders, so String.format needs two arguments; the words around them
   * differ by language, but the arguments fill the slots in the order they are passed.
   */
  public String savingCampaignFormat;

  public String totalRewardHeader;

  public String pointLimitMessage;

  public String autoDownloadDisabledLabel;

  public String autoDownloadEnabledLabel;

  public String wifiOnlyDownloadLabel;

  public String videoAutoPlaySettingTitle;

  public String connectionNote3g;

  public String updatePendingNote;

  public String pointHistoryTitle;

  public String pointHistorySettingTitle;

  /**
   * Not set inside the language branches; it is copied from a local after the branch ends, and
   * holds a one-%s pattern for a wait time in seconds.
   */
  public String selectedMessage;

  public String callUnsupportedMessage;

  public String browserFailMessage;

  public String cameraFailMessage;

  public String phoneFailMessage;

  /**
   * Builds the string table at once by calling initStrings, so an instance obtained through
   * getInstance never has null text fields.
   */
  private LocaleText (Context context) {

    initStrings();

  }

  /**
   * Lazy creation: the first call constructs the instance and fills it from the locale current at
   * that moment; later calls return it without re-reading the locale, and the context argument
   * matters only on that first call.
   */
  public static LocaleText getInstance(Context context) {
    // The null check is not synchronized, so two threads making the first call at the same moment
    // can each construct an instance, and the last assignment wins.
    if (instance == null)
    {
      instance = new LocaleText(context);
    }

    return instance;
  }


  /*
   * Check Locale Code and Change Text accordingly
   */

  public void initStrings() {

    /*
     * ko = Korean, ja = Japanese, anything else falls back to English.
     */

    String locale = Locale.getDefault().getLanguage();

    // These six values are language-neutral, so they are assigned before the branch and are not
    // repeated in the three language sets.
    percentSign = "%";

    providerNaver = "Naver";

    providerDaum = "Daum";

    providerGoogle = "Google";

    appTitle = "PLUS LOCK";

    sponsorAdLabel = "Sponsor AD";

    // Declared without a value; each of the three branches assigns it, which Java's
    // definite-assignment rule requires before the copy into selectedMessage after the branch.
    String moveDelayMessage;
    
    // getLanguage returns a lowercase code such as "ko", "ja" or "en". Matching uses contains, not
    // equals, so any code holding "ko" as a substring also takes this branch, and the Korean check
    // wins before the Japanese one is tried.
    if(locale.contains("ko")){ // korean
      needMoreRewardMessage = "리워드가 모자라신다구요?\n플러스락을 ON 해주세요!";

      rewardHintNote = "(리워드 받고 싶은 앱에서 ON 하셔야 해당 리워드로 받으실 수 있어요!!)";

      startLabel = "플러스락 시작하기";

      freeLabel = "FREE";

      videoLoadFailMessage = "비디오 광고 정보 로드에 실패하였습니다. 다시 시도해 주세요.";

      unknownErrorMessage = "알수 없는 오류가 발생하였습니다. 잠시 후 다시 시도해 주세요.";

      serverBusyMessage = "서버로부터 응답이 늦어지고 있습니다. 잠시 후 다시 시도해 주세요.";

      networkErrorMessage = "네트워크 연결에 실패하였습니다. 네트워크 상태 확인 후, 다시 시도해 주세요.";

      unsupportedFormatMessage = "해당 디바이스에서 지원하지 않는 비디오 타입입니다.";

      freeDownloadLabel = "무료 다운로드";

      detailsLabel = "더 알아보기";

      noticeTitle = "알림";

      cancelLabel = "취소";

      closeLabel = "닫기";

      stopWatchingConfirm = "지금 동영상 시청을 종료하시면 리워드가 지급되지 않습니다.\n종료하시겠습니까?";

      yesLabel = "예";

      noLabel = "아니오";

      rewardDeliveryFailMessage = "리워드 지급 처리에 실패하였습니다. \'다시 확인하기\'버튼을 눌러주세요.";

      retryLabel = "다시 확인하기";

      rewardInstructionTitle = "참여 방법";

      participateButtonLabel = "참여하기";

      // The Korean set keeps the same trailing HTML breaks as the other languages, so layout after
      // the header stays consistent across locales.
      rewardConditionHeader = "적립 조건<br/><br/>";

      genericErrorMessage = "알수 없는 오류가 발생하였습니다. 잠시 후 다시 시도해주세요.";

      alreadyParticipatedMessage = "이미 참여 하셨습니다.";

      dailyCapMessage = "금일 물량이 달성되었거나 종료된 캠페인 입니다.";

      // One %s filled by the caller; for example "100P" gives "현재 100P 적립중입니다".
      savingStatusFormat = "현재 %s 적립중입니다";

      pointLimitMessage = "시간 당 최대 포인트 적립횟수를 초과하였습니다.";

      // The backslash-escaped single quotes are ordinary quote characters in a Java string, so the
      // result matches the unescaped form used in the Japanese set.
      savingCampaignFormat = "\'%s\'의 \'%s\' 적립중...";

      totalRewardHeader = "지금까지 애드팝콘으로\n적립한 리워드";

      searchHint = "검색어를 입력해주세요";

      unlockSlideText = "밀어서 잠금해제";

      installDragText = "당겨서 설치하기";

      learnMoreDragText = "당겨서 더보기";

      participateDragText = "당겨서 참여하기";

      watchDragText = "당겨서 시청하기";

      removeShortcutQuestion = "앱 바로가기를 삭제 하시겠습니까?";

      removeLabel = "제거";

      shortcutAddedMessage = "바로가기가 등록되었습니다.";

      shortcutAlreadyMessage = "이미 바로가기가 추가 되어 있습니다.";

      // In the Korean set these two labels stay as the English words, the same text the English
      // set uses.
      featuredAppsTitle = "Featured Apps";

      searchLabel = "Search";

      callUnsupportedMessage = "통화 기능이 지원되지 않는 폰입니다.";

      browserFailMessage = "인터넷 브라우저 실행에 실패하였습니다.";

      cameraFailMessage = "카메라 앱 실행에 실패하였습니다.";

      phoneFailMessage = "전화 앱 실행에 실패하였습니다.";

      videoCompleteMessage = "동영상 시청 완료시\n리워드 바로 지급!";

      videoWatchedMessage = "이미 동영상 광고 시청을\n완료하셨습니다.";

      pointHistorySettingTitle = "적립내역 및 동영상 설정";

      pointHistoryTitle = "애드팝콘 적립내역";

      videoAutoPlaySettingTitle = "동영상 자동 재생 설정";

      autoDownloadEnabledLabel = "동영상 자동 다운로드";

      connectionNote3g = "(3G/LTE 및 WI-FI연결 시)";

      autoDownloadDisabledLabel = "동영상 자동 다운로드 사용안함";

      wifiOnlyDownloadLabel = "WI-FI에서만 동영상 자동 다운로드";

      updatePendingNote = "(업데이트 예정)";

      autoPlayOffConfirm = "동영상 자동 재생 설정을 ON으로 하시면,\n더욱 빠르고 손쉽게 리워드 적립이 가능합니다.\n이대로 OFF 설정을 진행 하시겠습니까?";

      replayLabel = "다시보기";

      downloadLabel = "다운로드";

      learnMoreLabel = "바로가기";

      unsupportedNote = "(지원안함)";

      // Same role as the other languages' appNameFormat: one %s placed before the localized
      // product name.
      appNameFormat = "%s 플러스락";

      runningNotice = "플러스락 잠금화면이 실행 중입니다.";

      watchVideoLabel = "동영상 시청";

      seeMoreLabel = "더보기";

      installAppLabel = "앱 설치";

      participateLabel = "참여하기";

      unlockLabel = "잠금 해제";

      replyEmailLabel = "회신 받을 이메일";

      inquiryContentLabel = "문의 내용";

      submitLabel = "보내기";

      invalidEmailMessage = "메일 형식이 잘 못 되었습니다. 다시 입력해 주세요";

      enterMessageMessage = "문의 내용을 입력해 주세요";

      inquiryReceivedMessage = "문의가 정상적으로 접수 되었습니다.";

      errorTitle = "오류 발생";

      emailAddressHint = "이메일을 입력해 주세요.";

      campaignInquiryNotice = "미지급 관련 문의시에는 참여한 광고명을 기재하셔야 합니다.";

      privacyNotice = "수집된 개인정보(이메일주소)는 CS처리 및 문제 해결을 위해 사용되며, 일정기간 보관 후 삭제됩니다.";

      inquiryLabel = "문의하기";

      inquiryTitle = "플러스락 관련 문의사항";

      videoRewardNotice = "본 동영상 시청 완료시 리워드를 바로 지급해 드립니다.";

      multiplePlayNotice = "*여러번 동영상을 시청하더라도 리워드는 한번만 적립됩니다.";

      dataFeeNotice = "*3G/4G 환경에서는 데이터 통화료가 발생할 수 있습니다.";

      // Carries the same HTML font tags as the other languages, so callers must render it as HTML
      // in Korean too.
      wifiSettingNote = "(잠금화면의 동영상 설정페이지에서, <font color='#3bf0bf'>WI-FI에서만 동영상 자동다운로드</font>를 선택해주시면 <font color='#3bf0bf'>데이터 통화료 발생을 막을 수 있습니다.</font>)";

      historyRetentionNote = "(적립내역은 최근 1년까지 저장됩니다.)";

      moveAfterVideoNote = "동영상 시청 완료 후 이동 가능합니다.";

      permissionNoticeTitle = "필수 권한 설정 안내";

      permissionNotice = "플러스락을 사용하기 위해 필요한 권한이 설정되어 있지 않습니다.\n '권한설정하기'를 통해 권한을 승인 해주세요.";

      permissionSettingLabel = "권한설정하기";

      totalPointsLabel = "현재 누적";

      offerWallLabel = "무료 충전 바로가기";

      shortcutSettingTitle = "앱 바로가기 설정";

      selectFavoriteAppsPrompt = "자주 사용하는 앱을 선택해 주세요";

      saveLabel = "저장하기";

      chooseAppLabel = "앱 선택";

      removeAppLabel = "앱 삭제";

      savedSuccessMessage = "정상적으로 저장되었습니다.";

      selectAtLeastOneMessage = "최소 1개 이상 선택해야 합니다.";

      googleAccountNotice = "구글 계정을 선택해 주셔야 플러스락를 이용하실 수 있습니다.";

      confirmLabel = "선택하기";

      // Korean wait-time pattern; with "5" it formats to "5초 후 이동 가능합니다.", and it is copied into
      // selectedMessage after the branch.
      moveDelayMessage = "%s초 후 이동 가능합니다.";
    }

    // 일본어 / 일어
    else if(locale.contains("ja")){
      needMoreRewardMessage = "リワードが足りないですか？\nプラスロックをONしてください。";

      rewardHintNote = "(リワードをもらいたいアプリからONするとアプリのアイテムをもらうことが出来ます。)";

      startLabel = "プラスロックを始める";

      freeLabel = "FREE";

      videoLoadFailMessage = "広告情報の読み込みに失敗しました。もう一度やり直してください。";

      unknownErrorMessage = "不明なエラーが発生しました。もう一度やり直してください。";

      serverBusyMessage = "サーバへのアクセスが集中しています。しばらくしてから、もう一度お試しください。";

      networkErrorMessage = "ネットワーク接続に問題が発生しました。接続状況をご確認下さい。";

      unsupportedFormatMessage = "この端末では再生できないファイル形式の動画です。";

      freeDownloadLabel = "無料ダウンロード";

      detailsLabel = "アプリの詳細";

      noticeTitle = "お知らせ";

      // In the Japanese set, cancelLabel and closeLabel hold the same text, so two buttons built
      // from them read alike.
      cancelLabel = "閉じる";

      closeLabel = "閉じる";

      stopWatchingConfirm = "動画視聴を終了すると報酬が付与されません。\n終了しますか？";

      yesLabel = "はい";

      noLabel = "いいえ";

      rewardDeliveryFailMessage = "ポイント付与に失敗しました。「もう一度確認する」をタップしてください。";

      retryLabel = "もう一度確認する";

      rewardInstructionTitle = "参加方法";

      participateButtonLabel = "参加する";

      rewardConditionHeader = "成果条件<br/><br/>";

      genericErrorMessage = "エラーが発生しました。しばらくしてから再度お試しください。";

      alreadyParticipatedMessage = "既に参加した[イベント]です。";

      dailyCapMessage = "本日のイベント参加者数が既にオーバーしているか、イベント自体が既に終了しています。";

      savingStatusFormat = "只今、%sを積立中です。";

      pointLimitMessage = "ポイントが積立されませんでした。";

      // Two %s placeholders, as in the other languages; the quotes here need no escaping inside a
      // Java string.
      savingCampaignFormat = "'%s'の'%s'を積立中です";

      totalRewardHeader = "今までadPOPcornで\n集めた報酬 ";

      unlockSlideText = "スライドしてロック解除";

      searchHint = "検索語を入力してください。";

      installDragText = "スライドしてインストール";

      learnMoreDragText = "スライドして詳細を見る";

      participateDragText = "スライドして参加";

      watchDragText = "スライドして視聴";

      removeShortcutQuestion = "アプリショートカットを削除しますか?";

      removeLabel = "削除";

      shortcutAddedMessage = "ショートカットを登録しました。";

      shortcutAlreadyMessage = "既にショートカットが登録されています。";

      featuredAppsTitle = "話題のアプリ";

      searchLabel = "検索";

      callUnsupportedMessage = "通話機能がないスマートフォンです。";

      browserFailMessage = "インターネットブラウザの起動に失敗しました。";

      cameraFailMessage = "カメラアプリの起動に失敗しました。";

      phoneFailMessage = "通話アプリの起動に失敗しました。";

      videoCompleteMessage = "只今動画広告を視聴して\nポイントが貯められる！";

      videoWatchedMessage = "すでに視聴完了した\n動画です。";

      pointHistorySettingTitle = "積立履歴＆動画設定";

      pointHistoryTitle = "adPOPcorn積立履歴";

      videoAutoPlaySettingTitle = "動画自動設定";

      autoDownloadEnabledLabel = "動画を自動にダウンロード";

      connectionNote3g = "（データ及びwi-fi環境時）";

      autoDownloadDisabledLabel = "動画の自動ダウンロードをオフにする";

      wifiOnlyDownloadLabel = "wi-fi環境でのみ動画を自動ダウンロードする";

      updatePendingNote = "（アップデート予定）";

      autoPlayOffConfirm = "動画を自動再生にすると、\nより簡単にポイントを貯めることができます。\n設定をオフにしますか？";

      replayLabel = "もう一度見る";

      downloadLabel = "ダウンロード";

      learnMoreLabel = "アプリの詳細";

      unsupportedNote = "（未対応）";

      appNameFormat = "%s PlusLock";

      runningNotice = "プラスロックが起動されています。";

      watchVideoLabel = "動画視聴";

      seeMoreLabel = "サイトに移動";

      installAppLabel = "アプリインストール";

      participateLabel = "イベントに参加する";

      unlockLabel = "ロック解除";

      replyEmailLabel = "返信先メールアドレス";

      inquiryContentLabel = "お問合せ内容";

      submitLabel = "送信する";

      invalidEmailMessage = "メールアドレスが正しくありません。";

      enterMessageMessage = "お問合せ内容を入力してください。";

      inquiryReceivedMessage = "お問合せを受け付けました。";

      errorTitle = "エラーが発生しました。";

      emailAddressHint = "返信先メールアドレス";

      campaignInquiryNotice = "報酬付与に関するお問い合わせの際には、参加されたキャンペーン名を記入してください。";

      privacyNotice = "取得した個人情報（メールアドレス）は、お客様とのご連絡及び問題解決の目的で使用し、一定期間保管した後に削除されます。";

      inquiryLabel = "お問合せ";

      inquiryTitle = "プラスロックに関するお問い合わせ";

      videoRewardNotice = "この動画を視聴完了すると報酬を付与します。";

      multiplePlayNotice = "＊２回以上同じ動画を視聴した場合でも、報酬は最初１回のみ付与されます。";

      dataFeeNotice = "＊3G/4G環境の場合、通信料金が発生する場合があります。";

      wifiSettingNote = "(ロック画面の動画自動設定から<font color='#3bf0bf'>WI-FI環境でのみ動画を自動ダウンロードする </font>を選択すると <font color='#3bf0bf'>通信料金の発生を防げます。</font>)";

      historyRetentionNote = "(貯めた報酬は1年まで保存されます。)";

      moveAfterVideoNote = "動画視聴を完了してください。";

      permissionNoticeTitle = "権限設定のご案内";

      permissionNotice = "プラスロックを利用するために必要な権限が許可されていません。\n「権限を設定する」から、権限を許可してください。";

      permissionSettingLabel = "権限を設定する";

      totalPointsLabel = "今までの累積";

      offerWallLabel = "無料充電に移動";

      shortcutSettingTitle = "アプリショートカット設定";

      selectFavoriteAppsPrompt = "よく利用するアプリを選択してください。";

      saveLabel = "保存する";

      chooseAppLabel = "アプリ選択";

      removeAppLabel = "アプリ削除";

      savedSuccessMessage = "正常に保存しました。";

      selectAtLeastOneMessage = "１つ以上お選びください。";

      googleAccountNotice = "このサービスはGoogle アカウントのみご利用できます。";

      confirmLabel = "選択する";

      // Japanese wait-time pattern with one %s for the number of seconds; copied into
      // selectedMessage after the branch.
      moveDelayMessage = "%s秒以後に移動できます。";
    }


    // 영어 / 기본 
    else{
      // Default set, used for every language code that contains neither "ko" nor "ja", for example
      // "en", "zh" or "de".
      needMoreRewardMessage = "Need more reward?\nTurn ON Plus Lock!";

      rewardHintNote = "(Make sure 'ON' in your desired app to get reward!!)";

      startLabel = "Get Started Now";

      freeLabel = "FREE";

      videoLoadFailMessage = "Failed to load video ad properly. Please try again.";

      unknownErrorMessage = "An unknown error occurred. Please try again in a few minutes";

      serverBusyMessage = "Server is busy. Please try again.";

      networkErrorMessage = "Network error occurred. Please check your network connection.";

      unsupportedFormatMessage = "This video format is not supported on this device.";

      freeDownloadLabel = "Free Download";

      detailsLabel = "Learn More";

      noticeTitle = "Notice";

      cancelLabel = "Cancel";

      closeLabel = "Close";

      // Contains a "\n", so a view that shows it across lines breaks after the first sentence.
      stopWatchingConfirm = "If you stop watching the video now, you will not recieve the reward. \nAre you sure you want to stop?";

      yesLabel = "Yes";

      noLabel = "No";

      rewardDeliveryFailMessage = "Falied to deliver the reward. Please tap 'Try again' button.";

      retryLabel = "Try again!";

      rewardInstructionTitle = "Reward Instruction";

      participateButtonLabel = "Participate";

      // Same trailing double HTML break as in the other sets; callers rendering plain text would
      // see the tags.
      rewardConditionHeader = "Reward Condition<br/><br/>";

      genericErrorMessage = "Unknown error has occurred. \nPlease try again.";

      alreadyParticipatedMessage = "You have already participated in this campaign.";

      dailyCapMessage = "Daily Cap has been reached or the offer is no longer valid.";

      // Example: String.format(savingStatusFormat, "100P") gives "Currently, Saving 100P".
      savingStatusFormat = "Currently, Saving %s";

      pointLimitMessage = "Reward hasn't been received.";

      // Both %s must be supplied; String.format(savingCampaignFormat, "A", "B") yields "Saving the
      // 'A' of 'B'".
      savingCampaignFormat = "Saving the '%s' of '%s'";

      totalRewardHeader = "Total Reward received\nfrom adPOPcorn";

      unlockSlideText = "Slide to unlock";

      searchHint = "Please enter a keyword ";

      installDragText = "Drag to install";

      learnMoreDragText = "Drag to see more";

      participateDragText = "Drag to participate";

      watchDragText = "Drag to watch ";

      removeShortcutQuestion = "Would you remove the shortcut?";

      removeLabel = "Remove";

      shortcutAddedMessage = "You’ve successfully added a shortcut. ";

      shortcutAlreadyMessage = "You’ve already added a shortcut.";

      featuredAppsTitle = "Featured Apps";

      searchLabel = "Search";

      callUnsupportedMessage = "Calling function is not supproted on this device.";

      browserFailMessage = "Failed to open Internet browser.";

      cameraFailMessage = "Failed to run Camera App.";

      phoneFailMessage = "Failed to run Phone App.";

      videoCompleteMessage = "Once Play the video\nRewards is given!";

      videoWatchedMessage = "You already watched\nthis video.";

      pointHistorySettingTitle = "Point History & Video Setting";

      pointHistoryTitle = "adPOPcorn Point History";

      videoAutoPlaySettingTitle = "Video Auto Play Setting";

      autoDownloadEnabledLabel = "Able to Auto Download Video";

      connectionNote3g = "(with 3G/LTE or Wi-Fi connection)";

      autoDownloadDisabledLabel = "Unable to Download Video";

      wifiOnlyDownloadLabel = "Able to Download Video only with Wi-Fi connection";

      updatePendingNote = "(will be updated)";

      autoPlayOffConfirm = "Please switch ON for Video Auto Play to earn reward faster and easier. \nDo you really want to turn off Video Auto Play Setting?";

      replayLabel = "Replay";

      downloadLabel = "Download";

      learnMoreLabel = "Learn More";

      unsupportedNote = "(not supported)";

      // Same text as the Japanese pattern, so only the Korean set differs for this field.
      appNameFormat = "%s PlusLock";

      runningNotice = "PlusLock is running now.";

      watchVideoLabel = "Watch Video";

      seeMoreLabel = "See more";

      installAppLabel = "Download App";

      participateLabel = "Participation";

      unlockLabel = "Unlock";

      replyEmailLabel = "Your email";

      inquiryContentLabel = "Your question";

      submitLabel = "Submit";

      invalidEmailMessage = "Invalid email. Please enter again.";

      enterMessageMessage = "Please enter your message.";

      inquiryReceivedMessage = "Your inqury is received";

      errorTitle = "Error";

      emailAddressHint = "email address";

      campaignInquiryNotice = "Please specify the campaign name you participated in campaign related inquiry.";

      privacyNotice = "Your e-mail address is stored and used for CS and troubleshooting purposes. The information will be deleted according to our privacy policy";

      inquiryLabel = "Inquiry";

      inquiryTitle = "PlusLock Inquiry";

      videoRewardNotice = "Reward will be given right after watching this video.";

      multiplePlayNotice = "*Reward will be given only for initial play. Multiple play will not be counted. ";

      dataFeeNotice = "*In 3G/4G network connection, additional data fee will be charged according to your data plan. ";

      // HTML fragment: the two font spans color parts of the sentence only when rendered as HTML.
      wifiSettingNote = "(Please go to Lockscreen Video Setting page and select <font color='#3bf0bf'>Auto Video Download in Wi-Fi connection </font>to prevent <font color='#3bf0bf'>additional data fee charged.</font>)";

      historyRetentionNote = "(Point History will be saved up to a year.)";

      moveAfterVideoNote = "You can move to next page after watching the video.";

      permissionNoticeTitle = "Notice";

      permissionNotice = "PlusLock requires authorization to run PlusLock service.\nPlease go to 'Application Setting' and give an authorization.";

      permissionSettingLabel = "Application Setting";

      totalPointsLabel = "Total Points";

      offerWallLabel = "OfferWall";

      shortcutSettingTitle = "Shortcut App Setting";

      selectFavoriteAppsPrompt = "Please select your favorite apps.";

      saveLabel = "Save";

      chooseAppLabel = "Choose the app";

      removeAppLabel = "Remove the app";

      savedSuccessMessage = "Successfully saved";

      selectAtLeastOneMessage = "Please choose at least one app. ";

      googleAccountNotice = "Please select Google Account to use PlusLock.";

      confirmLabel = "Confirm";

      // English wait-time pattern; String.format with "5" gives "You can move to the page in 5
      // second(s).".
      moveDelayMessage = "You can move to the page in %s second(s).";

    }
    // The copy runs after all three branches, so whichever language was chosen supplies
    // selectedMessage; calling initStrings again repeats the whole selection and overwrites every
    // field it sets.
    selectedMessage = moveDelayMessage;
  }


}
