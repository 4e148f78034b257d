/*
 * Shows one FAQ entry: onCreate reads a title and an HTML fragment from the launching Intent, puts
 * the title in a TextView, and hands the fragment to setupWebView, which wraps it in a styled page
 * and loads it into the WebView. onDestroy looks up the same WebView again by id and destroys it,
 * so the layout owns the view and no field holds it.
 */
package com.sydefen.bus.driver.module.netbus;

import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mdroid.lib.core.utils.TranslucentStatusCompat;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.util.ToolBarUtils;

/**
 * 常见问题详情页面
 * 使用WebView展示HTML内容
 */
public class FaqDetailActivity extends AppCompatActivity {
    
    /**
     * Intent extra keys: the caller must put the question title and its HTML body under these
     * names before starting the activity.
     */
    public static final String EXTRA_QUESTION_TITLE = "extra_question_title";
    public static final String EXTRA_QUESTION_CONTENT = "extra_question_content";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ToolBarUtils.requestStatusBarLight(this, true);
        // Same call as the line above, written with the fully qualified class name.
        com.sydefen.bus.driver.util.ToolBarUtils.requestStatusBarLight(this, true);
        TranslucentStatusCompat.requestTranslucentStatus(this);
        setContentView(R.layout.activity_faq_detail);
        
        // 返回按钮
        findViewById(R.id.register_back).setOnClickListener(v -> finish());
        
        // 获取传递的数据
        String title = getIntent().getStringExtra(EXTRA_QUESTION_TITLE);
        // Either extra may be absent and come back null; a null content is joined into the page
        // body as the text "null".
        String content = getIntent().getStringExtra(EXTRA_QUESTION_CONTENT);
        
        // 设置标题
        TextView tvQuestionTitle = findViewById(R.id.tv_question_title);
        tvQuestionTitle.setText(title);
        
        // 配置WebView
        WebView webView = findViewById(R.id.web_view_content);
        setupWebView(webView, content);
    }
    
    /**
     * 配置WebView
     */
    private void setupWebView(WebView webView, String content) {
        // 设置WebViewClient
        webView.setWebViewClient(new WebViewClient());
        
        // 安全设置
        webView.getSettings().setJavaScriptEnabled(false); // 禁用JavaScript，确保安全
        // Zero is a fully transparent ARGB color, so the layout's own background shows through the
        // page.
        webView.setBackgroundColor(0); // 透明背景
        
        // 设置长按监听，防止长按保存图片等操作
        webView.setOnLongClickListener(v -> true);
        
        // 包装HTML内容，添加样式
        String htmlData = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">" +
                "<style>" +
                "body { color: #333333; font-size: 16px; line-height: 1.6; padding: 0; margin: 0; }" +
                " img { max-width: 100%; height: auto; }" +
                " a { color: #2196F3; }" +
                " ul, ol { padding-left: 24px; }" +
                "</style>" +
                "</head><body>" +
                content +
                "</body></html>";
        
        // 加载内容
        webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
    }
    
    @Override
    protected void onDestroy() {
        // 清理WebView资源
        WebView webView = findViewById(R.id.web_view_content);
        // The lookup still finds the view because super.onDestroy has not run yet; destroy must
        // come before that call.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
