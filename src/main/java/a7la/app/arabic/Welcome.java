/*
 * Shows a three-slide introduction and records that the user finished it. onCreate opens the
 * private "myPref" preferences, creates an editor and adds the slides, each with a title, text,
 * image and background colour. Tapping Done stores "welcome" = "1" with that editor, starts
 * MainActivity and closes this screen. The Skip button is hidden, so Done is the only exit this
 * class handles.
 */
package a7la.app.arabic;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro2;
import com.github.paolorotolo.appintro.AppIntroFragment;

public class Welcome extends AppIntro2 {

    SharedPreferences sharedPref;

    /**
     * Created in onCreate and used later in onDonePressed, so it always exists by the time Done
     * can be tapped.
     */
    SharedPreferences.Editor editor ;
    //Variable for editor

    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.sharedPref = getSharedPreferences("myPref", Context.MODE_PRIVATE);
        this.editor = this.sharedPref.edit();



        // Make sure you don't call setContentView!

        // Call addSlide passing your Fragments.
        // You can use AppIntroFragment to use a pre-built fragment
        addSlide(AppIntroFragment.newInstance(" قراءة الفنجان",
                "مرحبا و أهلا فيك بقارئة الفنجان باللغة العربية الخبيرة بقراءة الفنجان لأكثر من 10 سنوات",
                R.drawable.welcome1, getResources().getColor(R.color.fo)));
        addSlide(AppIntroFragment.newInstance(" رصيد مجاني يومي",
                "ستحصل يوميا على رصيد مجاني لقراءة فنجانك و أنا بأنتظارك بشكل يومي لقرائة فنجانك",
                R.drawable.welcome2, getResources().getColor(R.color.foo)));
        addSlide(AppIntroFragment.newInstance(" توقعات الأبراج الفلكية",
                "نوفر لك التوقعات الفلكية للأبراج بشكل يومي والكثير من الأمور المسلية",
                R.drawable.welcome3, getResources().getColor(R.color.fooo)));



        // Hide Skip button.
        showSkipButton(false);
    }

    @Override
    public void onDonePressed(Fragment curFragment) {
        super.onDonePressed(curFragment);
        // Do something when users tap on Done button.

        editor.putString("welcome", "1");
        // apply writes to disk in the background, so the next screen starts without waiting, while
        // the new value can already be read in memory.
        editor.apply();

        Intent mainIntent = new Intent(this, MainActivity.class);
        startActivity(mainIntent);
        // Finishing removes the introduction from the back stack, so pressing Back in MainActivity
        // does not return here.
        finish();
    }

}
