/*
 * Starts the application through its main method, then takes the displayable frame of its type and
 * collects, from its content pane, the text fields in pane order and the label whose text begins
 * with "Arena Rating". Each test calls press, which runs on the Swing event thread, and the frame
 * is disposed after every test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Starts the program through main, types into its six fields, presses its buttons and reads the rating label.
 */
public class HRArenaRatingJARTest
{

	private HRArenaRatingJAR frame;
	/**
	 * JUnit Jupiter makes a new test instance per method by default, so this list starts empty for
	 * each test.
	 */
	private final List<JTextField> fields = new ArrayList<>();
	private JLabel rating;

	@BeforeEach
	public void start()
	{
		HRArenaRatingJAR.main(new String[0]);
		for (Frame f : Frame.getFrames())
			if (f instanceof HRArenaRatingJAR && f.isDisplayable()) frame = (HRArenaRatingJAR) f;
		for (Component c : frame.getContentPane().getComponents())
		{
			if (c instanceof JTextField) fields.add((JTextField) c);
			if (c instanceof JLabel && ((JLabel) c).getText().startsWith("Arena Rating")) rating = (JLabel) c;
		}
	}

	@AfterEach
	public void close() throws Exception
	{
		SwingUtilities.invokeAndWait(frame::dispose);
	}

	/** Types the stats into the fields in order (kills to score), presses the named button and returns the label. */
	private String press(String button, String... stats) throws Exception
	{
		// The lambda cannot assign a local variable, so this one-element array carries the label
		// text back out.
		String[] shown = new String[1];
		SwingUtilities.invokeAndWait(() -> {
			// Fields past the last given stat keep their text, so press("Clear") types nothing.
			for (int i = 0; i < stats.length; i++) fields.get(i).setText(stats[i]);
			for (Component c : frame.getContentPane().getComponents())
				if (c instanceof JButton && ((JButton) c).getText().equals(button)) ((JButton) c).doClick();
			shown[0] = rating.getText();
		});
		return shown[0];
	}

	@Test
	public void calculateShowsWinAndLossRating() throws Exception
	{
		assertEquals("Win: 1535 Loss: 1473", press("Calculate", "10", "3", "5", "1", "4", "50"));
	}

	@Test
	public void calculateWithBlankFieldShowsError() throws Exception
	{
		assertEquals("Error Reading Stats", press("Calculate", "10", "", "5", "1", "4", "50"));
	}

	@Test
	public void clearEmptiesFieldsAndLabel() throws Exception
	{
		press("Calculate", "10", "3", "5", "1", "4", "50");
		assertEquals("Arena Rating: ", press("Clear"));
		for (JTextField field : fields) assertEquals("", field.getText());
	}

	@Test
	public void scoreToWinOfZeroCountsAsOne() throws Exception
	{
		assertEquals("Win: 1996 Loss: 1916", press("Calculate", "20", "8", "2", "0", "8", "0"));
	}
}
