package android.slc.enhancenav;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Adds no members to AppCompatActivity; subclasses get its behaviour unchanged.
 */
public class EnhanceActivity extends AppCompatActivity {
}
