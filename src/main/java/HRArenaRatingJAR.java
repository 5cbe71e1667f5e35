/*
 * Swing window that reads six integer match stats, turns them into a rating and shows a win value
 * and a lower loss value. The constructor builds every component, places each by absolute
 * coordinates and registers the frame as listener for both buttons. actionPerformed either blanks
 * the fields or parses all six through getStat, weights them into a raw rating, scales it by
 * players per score to win and maps it onto a bounded range with the arctangent. Any unparsable
 * field shows an error message instead.
 */
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

public class HRArenaRatingJAR extends JFrame implements ActionListener
{

	private final int BUTTON_WIDTH = 100;
	private final int BUTTON_HEIGHT = 50;
	private final int FRAME_WIDTH = 320; 
	private final int FRAME_HEIGHT = 360;

	private JButton calc, clear;
	private final double ASSIST_WEIGHT = 1; //com. positive weight
	private final double DEATH_WEIGHT = 0; //com. negative weight
	private final double BETRAYAL_WEIGHT = 1; //betrayal weight 
	/**
	 * Loss value is the win rating times this factor, e.g. 1500 becomes 1440.
	 */
	private final double LOSS_PENALTY = .96;

	/**
	 * Overwritten on each Calculate click and read only within that same click.
	 */
	private double kills, deaths, assists, betrayals, players, score, game_norm; 
	double raw_rating;
	int rating;

	private JLabel heading1, total, killsL, deathsL, assistsL, betrayalsL, playersL, scoreL;
	private JTextField killsF, deathsF, assistsF, betrayalsF, playersF, scoreF;

	private HRArenaRatingJAR()
	{ 
		super("Halo Reach Arena Rating");
		// With no layout manager each component shows only where its setBounds puts it, so every
		// added component needs bounds.
		setLayout(null);

		calc = new JButton("Calculate");
		clear = new JButton("Clear");

		heading1 = new JLabel("Halo: Reach Arena Rating");
		killsL = new JLabel("Kills:");
		killsF = new JTextField(6);
		killsF.setHorizontalAlignment(JTextField.RIGHT);
		deathsL = new JLabel("Deaths:");
		deathsF = new JTextField(6);
		deathsF.setHorizontalAlignment(JTextField.RIGHT);
		assistsL = new JLabel("Assists:");
		assistsF = new JTextField(6);
		assistsF.setHorizontalAlignment(JTextField.RIGHT);
		betrayalsL = new JLabel("Betrayals:");
		betrayalsF = new JTextField(6);
		betrayalsF.setHorizontalAlignment(JTextField.RIGHT);
		playersL = new JLabel("Players on a team:");
		playersF = new JTextField(6);
		playersF.setHorizontalAlignment(JTextField.RIGHT);
		scoreL = new JLabel("Score to win:");
		scoreF = new JTextField(6);
		scoreF.setHorizontalAlignment(JTextField.RIGHT);

		total = new JLabel("Arena Rating: " );

		calc.setBounds(100, 360, BUTTON_WIDTH, BUTTON_HEIGHT);
		clear.setBounds(100, 420, BUTTON_WIDTH, BUTTON_HEIGHT);

		setDefaultCloseOperation(EXIT_ON_CLOSE);

		Font f1 = new Font("Arial", Font.PLAIN, 12); 
		heading1.setFont(f1);
		killsL.setFont(f1);
		deathsL.setFont(f1);
		assistsL.setFont(f1);
		betrayalsL.setFont(f1);
		scoreL.setFont(f1);
		playersL.setFont(f1);
		total.setFont(new Font("Arial", Font.BOLD,20)); 

		killsL.setBounds(10,10,150,15);
		killsF.setBounds(200,10,50,15);
		deathsL.setBounds(10,30,150,15);
		deathsF.setBounds(200,30,50,15);
		assistsL.setBounds(10,50,150,15);
		assistsF.setBounds(200,50,50,15);
		betrayalsL.setBounds(10,70,150,15);
		betrayalsF.setBounds(200,70,50,15);
		playersL.setBounds(10,90,150,15);
		playersF.setBounds(200,90,50,15);
		scoreL.setBounds(10,110,150,15);
		scoreF.setBounds(200,110,50,15);
		total.setBounds(10,150,250,30);
		calc.setBounds(100, 200, BUTTON_WIDTH, BUTTON_HEIGHT);
		clear.setBounds(100, 260, BUTTON_WIDTH, BUTTON_HEIGHT);

		// The lowest component, the Clear button, ends at y 310, inside the 360 pixel frame
		// height.
		setSize(FRAME_WIDTH, FRAME_HEIGHT); 

		add(heading1);
		add(killsL); add(killsF);
		add(deathsL); add(deathsF);
		add(assistsL); add(assistsF);
		add(betrayalsL); add(betrayalsF);
		add(playersL); add(playersF);
		add(scoreL); add(scoreF);
		add(total);
		add(calc);
		add(clear);

		//tie button click to action listner
		calc.addActionListener(this);
		clear.addActionListener(this);

		// Passing null centers the frame on the screen.
		setLocationRelativeTo(null);
		setVisible(true);


	}

	@Override
	public void actionPerformed(ActionEvent e)
	{

		Object source = e.getSource();
		// Buttons are told apart by reference, so any source other than Clear runs the
		// calculation.
		if(source == clear)
		{	killsF.setText("");
		deathsF.setText("");
		assistsF.setText("");
		betrayalsF.setText("");
		playersF.setText("");
		scoreF.setText("");
		total.setText("Arena Rating: ");
		validate();
		}
		else try{
			// An empty or non-integer field throws here, so fields read before it keep their new
			// values while the rating label shows the error.
			kills = getStat(killsF.getText());
			deaths = getStat(deathsF.getText());
			assists = getStat(assistsF.getText());
			betrayals = getStat(betrayalsF.getText());
			players = getStat(playersF.getText());
			score = getStat(scoreF.getText());


			// With DEATH_WEIGHT at 0, deaths do not lower the rating; e.g. 10 kills, 5 assists and 1
			// betrayal give 14.
			raw_rating = kills + ASSIST_WEIGHT*assists - (DEATH_WEIGHT*deaths + BETRAYAL_WEIGHT*betrayals);

			// avoid dividing by a zero score
			if(score == 0) score = 1;
			// E.g. 4 players and a score of 50 give 0.08.
			game_norm = players/score;

			// atan stays within (-π/2, π/2), so the rating stays between 0 and 2000 and is 1000
			// when the raw rating is 0; a product of 1 gives about 1000 + 500 = 1500.
			rating = (int) (1000 + 2000/Math.PI*Math.atan(raw_rating*game_norm));

			// The cast drops any fraction of the loss value rather than rounding it.
			total.setText("Win: " + rating + " Loss: " + (int) (rating*LOSS_PENALTY));
			
			validate();
		}catch(NumberFormatException ex){total.setText("Error Reading Stats");validate();}

	}

	public static int getStat(String in) throws NumberFormatException
	{
		// parseInt rejects blanks, surrounding spaces and decimals with NumberFormatException; the
		// int is widened to double by the fields it is stored in.
		return Integer.parseInt(in);
	}

	public static void main(String[] args)
	{


		// The constructor makes the frame visible itself, so no reference is kept.
		new HRArenaRatingJAR();
	}
}
